/*
 * Shows every CallType value as a fixed list and passes the tapped value to the onClick callback
 * supplied by the owner. The rows never change, so nothing here calls notify.
 */
package calls

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.main.R
import model.CallType

/**
 * Lists every CallType as a row with its icon and title, and reports the tapped type.
 */
class CallTypeAdapter(
    private val onClick: (CallType) -> Unit
) : RecyclerView.Adapter<CallTypeAdapter.ViewHolder>() {

    /**
     * Fetched once. Row order is the enum's declaration order.
     */
    private val types = CallType.values()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_call_type, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val type = types[position]
        holder.icon.setImageResource(type.iconRes)
        holder.title.setText(type.titleRes)
        // The listener is set on every bind because a recycled row keeps the previous type's
        // listener until it is replaced.
        holder.itemView.setOnClickListener { onClick(type) }
    }

    override fun getItemCount(): Int = types.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws at once if the layout lacks the id, instead of leaving a null for
         * the bind step to hit.
         */
        val icon: ImageView = ViewCompat.requireViewById(view, R.id.callTypeIcon)
        val title: TextView = ViewCompat.requireViewById(view, R.id.callTypeTitle)
    }
}

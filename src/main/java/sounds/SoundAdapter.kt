/*
 * Binds a list of IconItem to rows showing a title and a check mark. submitList and select each
 * store their input and redraw every row, and a row's click calls select before onClick, so the
 * mark has moved before the caller reacts.
 */
package sounds

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.main.R
import items.IconItem

/**
 * Lists sounds by title and marks the selected one. A tap selects the row and reports its sound.
 */
class SoundAdapter(
    private val onClick: (IconItem) -> Unit
) : RecyclerView.Adapter<SoundAdapter.ViewHolder>() {

    private var sounds: List<IconItem> = emptyList()
    /**
     * Null until the first select, so no row is marked; a selection with no equal entry marks
     * nothing.
     */
    private var selected: IconItem? = null

    fun submitList(list: List<IconItem>) {
        sounds = list
        notifyDataSetChanged()
    }

    /**
     * Marks the sound equal to this one; it may be called before the list arrives.
     */
    fun select(sound: IconItem) {
        selected = sound
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_sound, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sound = sounds[position]
        holder.title.setText(sound.titleRes)
        // INVISIBLE rather than GONE keeps the check mark's space, so the row does not shift when
        // the selection moves.
        holder.check.visibility = if (sound == selected) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener {
            select(sound)
            onClick(sound)
        }
    }

    override fun getItemCount(): Int = sounds.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = ViewCompat.requireViewById(view, R.id.soundTitle)
        val check: ImageView = ViewCompat.requireViewById(view, R.id.soundSelected)
    }
}

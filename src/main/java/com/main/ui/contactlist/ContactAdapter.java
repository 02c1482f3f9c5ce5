/*
 * Shows contacts as rows of avatar image, name and number, and reports a tapped row's contact to
 * the listener supplied by the owning screen. The list is kept by reference, not copied, so each
 * bind shows whatever the caller's list holds at that moment.
 */
package com.main.ui.contactlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.main.model.ContactModel;

import fa.Layouts;
import fa.ResourceIds;

import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder>
{

    private final ContactAdapter.ContactClickListener listener;

    private final List<com.main.model.ContactModel> contacts;

    public ContactAdapter(List<com.main.model.ContactModel> contacts, ContactClickListener listener)
    {
        this.contacts = contacts;
        this.listener = listener;
    }

    @Override
    public int getItemCount()
    {
        return this.contacts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        // The click lambda captures this contact, so each rebind replaces the row's listener and a
        // recycled row never reports the contact it showed before.
        com.main.model.ContactModel contact = this.contacts.get(holder.getBindingAdapterPosition());
        ImageView imageView = holder.avatarImage;
        int callImage = contact.getCallImage();
        imageView.setImageResource(callImage);
        holder.nameText.setText(contact.getName());
        holder.numberText.setText(contact.getNumber());
        holder.itemView.setOnClickListener(v -> onItemClick(contact, v));
    }

    private void onItemClick(com.main.model.ContactModel contactModel, View view)
    {
        this.listener.onContactClick(contactModel);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(Layouts.item_contact, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Package-private, so only classes in this package, such as the contact list screen, can
     * implement it.
     */
    interface ContactClickListener
    {
        void onContactClick(ContactModel contactModel);
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter; its three views are looked up
     * once here so binding does not search the row again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        ImageView avatarImage;

        TextView nameText;

        TextView numberText;

        public ViewHolder(@NonNull View view)
        {
            super(view);
            this.avatarImage = view.findViewById(ResourceIds.contact_avatar);
            this.nameText = view.findViewById(ResourceIds.contact_name);
            this.numberText = view.findViewById(ResourceIds.contact_number);
        }
    }
}

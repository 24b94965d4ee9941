/*
 * Backs a two-level statistics list in which each group is a title string and each child is a
 * StatisticsBody shown as a name and value pair. groups and childs are parallel lists, so childs
 * must hold one inner list per group at the same index. Group rows show the title with an up or
 * down arrow that follows the expanded state, and child rows are display only. Both kinds of row
 * are recycled through holders stored in the view's tag.
 */
package com.mivilio.seller.view.manager.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilio.seller.R;
import com.mivilio.seller.mode.bean.StatisticsBody;

import java.util.List;

public class ExpandableListViewAdapter extends BaseExpandableListAdapter {
    /**
     * Used only to load the arrow drawables, since inflation takes the parent's context.
     */
    private Context context;
    private List<String> groups;
    /**
     * Indexed by group position: the list at index i holds the children of groups.get(i).
     */
    private List<List<StatisticsBody>> childs;

    public ExpandableListViewAdapter(Context context, List<String> groups, List<List<StatisticsBody>> childs) {
        this.context = context;
        this.groups = groups;
        this.childs = childs;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws if childs has fewer entries than groups, because group positions come from
        // groups.size().
        return childs.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childs.get(groupPosition).get(childPosition);
    }

    /**
     * Group ids are the group index itself, so the group at position 2 has id 2.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Child ids are the index within the group alone, so the first child of every group reports id
     * 0.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            // Inflating with the parent and false takes layout params from the parent without
            // attaching the row, because the list view attaches it itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ex_title, parent, false);
            holder = new GroupViewHolder();
            holder.parent_textview_id = (TextView) convertView.findViewById(R.id.ex_title_name);
            holder.parent_image = (ImageView) convertView.findViewById(R.id.ex_title_img);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        holder.parent_textview_id.setText(groups.get(groupPosition));
        // The arrow is set on every call because a recycled group view may come from a group in
        // the opposite state.
        if (isExpanded) {
            holder.parent_image.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.item_up));
        } else {
            holder.parent_image.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.item_down));
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            // Child rows use their own layout and holder type, so a group view is never reused as
            // a child view.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ex_item, parent, false);
            holder = new ChildViewHolder();
            holder.chidren_item = (TextView) convertView.findViewById(R.id.ex_item_name);
            holder.chidren_value = (TextView) convertView.findViewById(R.id.ex_item_value);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // The child's name gets a trailing colon, so a child named Orders shows "Orders:" next to
        // its value view.
        holder.chidren_item.setText(childs.get(groupPosition).get(childPosition).getName()+":");
        holder.chidren_value.setText(childs.get(groupPosition).get(childPosition).getValue());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false makes every child non-selectable, so tapping a child row does nothing
        // through the list.
        return false;
    }

    /**
     * Caches the group row's title and arrow views so a reused row skips findViewById.
     */
    static class GroupViewHolder {
        TextView parent_textview_id;
        ImageView parent_image;

    }

    /**
     * Caches the child row's name and value views so reuse skips findViewById.
     */
    static class ChildViewHolder {
        TextView chidren_item;
        TextView chidren_value;
    }
}

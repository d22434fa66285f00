/*
 * Binds one suggestion row: it finds the row's icon and text views once at construction, then
 * bindItem fills them from a SuggestionItem. The text colour and the choice of icon come from the
 * owning SuggestionAdapter, so a reused row is fully rewritten on each bind.
 */
package app.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import res.Ids;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestionViewHolder {

    public SuggestionViewHolder(SuggestionAdapter adapter, View itemView) {
        this.adapter = adapter;
        // These Kotlin checks throw on a null row or on an id missing from the layout, so a bad
        // layout fails at construction instead of at bind time.
        Intrinsics.checkNotNullParameter(itemView, "convertView");
        View iconView = itemView.findViewById(Ids.iv_icon);
        Intrinsics.checkNotNullExpressionValue(iconView, "convertView.findViewById(R.id.iv_icon)");
        this.iv_icon = (ImageView) iconView;
        View textView = itemView.findViewById(Ids.tv_str);
        Intrinsics.checkNotNullExpressionValue(textView, "convertView.findViewById(R.id.tv_str)");
        this.tv_content = (TextView) textView;
    }

    public final SuggestionAdapter adapter;
    private final ImageView iv_icon;
    private final TextView tv_content;

    public final void bindItem(SuggestionItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        tv_content.setText(item.getText());
        tv_content.setTextColor(adapter.getTextColor());
        // History entries get the adapter's history icon, and all other entries get its suggestion
        // icon.
        int icon = item.isHistory() ? adapter.getHistoryIcon() : adapter.getSuggestionIcon();
        iv_icon.setImageResource(icon);
    }

}

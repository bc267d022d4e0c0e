package ru.norletec.presentation.screen.country;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import app.res.ids.ViewIds;
import app.core.entity.CountryEntity;
import ru.norletec.R;
import ru.norletec.presentation.util.ImageLoader;

/**
 * Shows one country as a FastAdapter list item. The item supplies its view type, layout and view
 * holder, and the nested holder writes the country name into the title view. It also mirrors the
 * item's selection as the row's activated state. unbindView clears that state, so a recycled row
 * does not stay highlighted when it is bound to another country.
 */
public final class CountryItem extends com.mikepenz.fastadapter.items.AbstractItem<CountryItem, CountryItem.CountryViewHolder> {

    private final CountryEntity country;

    public CountryItem(@NonNull CountryEntity country, @NonNull ImageLoader imageDownloader) {
        this.country = country;
    }

    public final CountryEntity getCountry() {
        return country;
    }

    @Override
    public int getType() {
        return R.id.country_adapter_item_view_type;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_country_adapter_item;
    }

    @Override
    public CountryViewHolder getViewHolder(View v) {
        return new CountryViewHolder(v);
    }

    public static final class CountryViewHolder extends com.mikepenz.fastadapter.FastAdapter.ViewHolder<CountryItem> {

        public CountryViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindView(CountryItem item, List<Object> payloads) {
            // The activated flag follows the adapter's selection, so the layout can style the
            // chosen country differently from the others.
            itemView.setActivated(item.isSelected());
            TextView titleView = itemView.findViewById(ViewIds.title);
            titleView.setText(item.getCountry().getName());
        }

        @Override
        public void unbindView(CountryItem item) {
            itemView.setActivated(false);
        }
    }
}

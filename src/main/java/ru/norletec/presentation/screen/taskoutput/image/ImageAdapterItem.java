/*
 * Represents one image in a FastAdapter list. The item holds a URL and an ImageLoader. FastAdapter
 * inflates layout_image_adapter_item and gets an ImageViewHolder from getViewHolder. bindView then
 * hands the image view's context, the URL and the image view itself to the loader. The type id and
 * the layout come from resources, so every item of this class shares one view type and can reuse
 * another's holder.
 */
package ru.norletec.presentation.screen.taskoutput.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import kotlin.q.d.h_2;
import ru.norletec.R;
import ru.norletec.presentation.util.ImageLoader;

public final class ImageAdapterItem extends com.mikepenz.fastadapter.items.AbstractItem<ImageAdapterItem, ImageAdapterItem.ImageViewHolder> {

    /**
     * Passed unchanged to ImageLoader.load on every bind.
     */
    private final String imageUrl;
    private final ImageLoader imageDownloader;

    public final ImageLoader getImageDownloader() {
        return imageDownloader;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    /**
     * For int viewtype
     *
     * @return viewtype
     */
    @Override
    public int getType() {
        // A resource id serves as the view type, so it cannot clash with other ids generated in
        // the same R class.
        return R.id.image_adapter_item_view_type;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_image_adapter_item;
    }

    @Override
    public ImageViewHolder getViewHolder(View v) {
        h_2.b(v, "v");
        return new ImageViewHolder(v);
    }

    /**
     * Both values are kept as given and read by ImageViewHolder.bindView on each bind.
     */
    public ImageAdapterItem(String imageUrl, ImageLoader imageDownloader) {
        h_2.b(imageUrl, "imageUrl");
        h_2.b(imageDownloader, "imageDownloader");
        this.imageUrl = imageUrl;
        this.imageDownloader = imageDownloader;
    }

    public static final class ImageViewHolder extends com.mikepenz.fastadapter.FastAdapter.ViewHolder<ImageAdapterItem> {
        public ImageViewHolder(View itemView) {
            super(itemView);
            h_2.b(itemView, "itemView");
        }

        @Override
        public void bindView(ImageAdapterItem item, List<Object> payloads) {
            h_2.b(item, "item");
            h_2.b(payloads, "payloads");
            ImageLoader imageLoader = item.getImageDownloader();
            View itemView = this.itemView;
            h_2.a((Object) itemView, "itemView");
            // The lookup runs on every bind, and the same view is looked up again below as the
            // load target.
            ImageView imageView = (ImageView) itemView.findViewById(ru.norletec.R.id.image);
            h_2.a((Object) imageView, "itemView.image");
            Context context = imageView.getContext();
            h_2.a((Object) context, "itemView.image.context");
            String url = item.getImageUrl();
            View loadItemView = this.itemView;
            h_2.a((Object) loadItemView, "itemView");
            ImageView loadImageView = (ImageView) loadItemView.findViewById(ru.norletec.R.id.image);
            h_2.a((Object) loadImageView, "itemView.image");
            // Loading starts on every bind, including a rebind of a recycled holder, and the
            // payloads are not consulted.
            imageLoader.load(context, url, loadImageView);
        }

        @Override
        public void unbindView(ImageAdapterItem item) {
            h_2.b(item, "item");
        }
    }
}

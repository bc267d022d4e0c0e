/*
 * Loads an image URL into an ImageView with Glide and shows a placeholder drawable until the image
 * arrives; the request options are built once per loader and then reused.
 */
package ru.norletec.presentation.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import org.jetbrains.annotations.NotNull;

import ru.norletec.R;

public final class GlideImageLoader implements ImageLoader {
  private final RequestOptions options;

  public GlideImageLoader() {
    RequestOptions options = new RequestOptions().placeholder(R.drawable.image_placeholder);
    this.options = options;
  }

  @Override
  public void load(@NotNull Context context, @NotNull String url, @NotNull ImageView imageView) {
    RequestManager requestManager = Glide.with(context);
    // Sets the placeholder as the default options on this context's RequestManager before each
    // load, so the request below shows it.
    requestManager.applyDefaultRequestOptions(options);
    requestManager.load(url).into(imageView);
  }
}

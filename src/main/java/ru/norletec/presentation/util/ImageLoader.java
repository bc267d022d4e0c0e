/*
 * Lets callers load an image from a URL into an ImageView; CoreModule binds this interface to the
 * Glide implementation.
 */
package ru.norletec.presentation.util;

import android.content.Context;
import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;

public interface ImageLoader {
  void load(@NotNull Context context, @NotNull String url, @NotNull ImageView imageView);
}

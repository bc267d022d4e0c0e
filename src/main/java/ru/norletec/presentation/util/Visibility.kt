/*
 * Java callers see a Visibility class with setVisible and setViewVisible, both taking the view
 * first.
 */
@file:JvmName("Visibility")

package ru.norletec.presentation.util

import android.view.View

/** Shows the view, or hides it with GONE, as ViewVisibilityKt does for Java callers. */
fun View.setVisible(visible: Boolean) = ViewVisibilityKt.setVisible(this, visible)

@JvmName("setViewVisible")
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

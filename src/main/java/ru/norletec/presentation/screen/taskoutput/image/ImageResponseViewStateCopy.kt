package ru.norletec.presentation.screen.taskoutput.image

/**
 * Named-argument copy of the Java ImageResponseViewState, under the names the presenter uses:
 * isLoadingError is loadingException, isImagePagerOpen is imageDetailOpen and
 * currentImagePagerIndex is imageDetailPosition. Every field left out keeps its value.
 */
fun ImageResponseViewState.copy(
    isLoading: Boolean = this.isLoading,
    isLoadingError: Throwable? = loadingException,
    images: List<String>? = this.images,
    favoriteId: String? = this.favoriteId,
    isImagePagerOpen: Boolean = isImageDetailOpen,
    currentImagePagerIndex: Int = imageDetailPosition
): ImageResponseViewState =
    copy(isLoading, isLoadingError, images, favoriteId, isImagePagerOpen, currentImagePagerIndex)

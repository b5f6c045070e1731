/*
 * Holds one fixed remote image URL for placeholder native content.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

internal object Mock {
    const val IMAGE_URL = "https://cdn.pixabay.com/photo/2018/04/22/12/27/butterfly-3340921_1280.png"
}

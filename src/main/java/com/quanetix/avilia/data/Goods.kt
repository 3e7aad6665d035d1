/*
 * Holds one purchasable item with its name, thumbnails and integer price.
 */
package com.quanetix.avilia.data

data class Goods(
    val name: String,
    val thumbnails: List<String>,
    val price: Int
)

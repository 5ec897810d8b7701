package com.elralor.flutter_sdk

/**
 * A source of images.
 */
internal interface ImageDataSource

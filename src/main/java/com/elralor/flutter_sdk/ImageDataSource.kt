package com.elralor.flutter_sdk

/**
 * A source of images.
 */
interface ImageDataSource

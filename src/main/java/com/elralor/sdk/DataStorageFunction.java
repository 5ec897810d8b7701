/*
 * Binds a JavaDataStorage instance and forwards the single argument to one of its static helpers:
 * kind 0 casts it to CorruptionException for JavaDataStorage.b, and any other kind casts it to
 * Context for JavaDataStorage.a, returning the helper's result.
 */
package com.elralor.sdk;

import android.content.Context;

import androidx.datastore.core.CorruptionException;

import com.google.firebase.datastorage.JavaDataStorage;

import kotlin.jvm.functions.Function1;

/**
 * 按类型将参数交给 JavaDataStorage 的静态方法处理并返回结果。
 * @see JavaDataStorage
 */
public final class DataStorageFunction implements Function1 {
  public final JavaDataStorage storage;
  public final int kind;

  public DataStorageFunction(JavaDataStorage javaDataStorage, int kind) {
    this.kind = kind;
    this.storage = javaDataStorage;
  }

  @Override
  public final Object invoke(Object argument) {
    switch (this.kind) {
      case 0:
        return JavaDataStorage.b(this.storage, (CorruptionException) argument);
      default:
        return JavaDataStorage.a(this.storage, (Context) argument);
    }
  }
}

/*
 * Guava Predicate with three tests chosen by kind: kind 0 accepts a Map.Entry whose key is
 * non-null, kind 1 accepts a non-null String, and any other kind accepts an InternalFrame whose b
 * and c fields equal fixed strings.
 */
package com.elralor.sdk;

import androidx.media3.extractor.GaplessInfoHolder;
import androidx.media3.extractor.metadata.id3.InternalFrame;

import com.google.common.base.Predicate;

import java.util.Map;
import java.util.regex.Pattern;

/**
 * SdkFilterPredicate类实现了Predicate接口。<br>
 * 它按类型判断：Map条目的键是否非空、字符串是否非空，
 * 或内部帧是否为com.apple.iTunes域的iTunSMPB帧。
 */
public final class SdkFilterPredicate implements Predicate {
  public final int kind;

  public SdkFilterPredicate(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean apply(Object input) {
    // Starts as true, and each branch only clears it on rejection.
    boolean result = true;
    switch (this.kind) {
      case 0:
        Map.Entry entry = (Map.Entry) input;
        if (entry.getKey() == null) {
          result = false;
        }
        return result;
      case 1:
        String str = (String) input;
        if (str == null) {
          result = false;
        }
        return result;
      default:
        InternalFrame internalFrame = (InternalFrame) input;
        Pattern pattern = GaplessInfoHolder.c;
        // Because equals is called on the fields, a null b or c throws NullPointerException
        // instead of returning false.
        if (!internalFrame.b.equals("com.apple.iTunes") || !internalFrame.c.equals("iTunSMPB")) {
          result = false;
        }
        return result;
    }
  }
}

/*
 * A Predicate whose test depends on kind. Kind 0 accepts File values that exist on disk, while any
 * other kind casts the value to Goal and returns GoalInfo.b for it.
 */
package com.elralor.sdk;

import com.huawei.hihealth.model.Goal;
import com.huawei.hihealth.model.GoalInfo;

import java.io.File;
import java.util.function.Predicate;

public final class FilterPredicate implements Predicate
{
    public final int kind;

    public FilterPredicate(final int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(final Object value) {
        switch (this.kind) {
            default: {
                return GoalInfo.b((Goal)value);
            }
            case 0: {
                return ((File)value).exists();
            }
        }
    }
}

/*
 * Returns one value per invoke() call, selected by the kind fixed at construction. Kinds 7 and 8
 * assemble a new ArrayList of SurfaceCombination entries from SurfaceConfig types and sizes, so
 * every call yields a separately built list that the caller can modify. The other kinds return the
 * result of one argument-free call into FeatureFlagsDataStoreProvider, DiffDevOAuthFactory,
 * HtmlUtils or the in-app message classes. Any kind outside 0 to 28 reaches
 * InAppMessageControl.o().
 */
package com.elralor.sdk;

import androidx.camera.camera2.adapter.GuaranteedConfigurationsUtil;
import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;

import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.models.inappmessage.InAppMessageControl;
import com.braze.push.support.HtmlUtils;
import com.braze.storage.FeatureFlagsDataStoreProvider;
import com.braze.ui.inappmessage.InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1;
import com.braze.ui.inappmessage.views.IInAppMessageBackEventListener;
import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ConfigSupplier implements Function0
{
    /**
     * Chooses the branch of invoke(). It is final, so an instance always yields the same kind of
     * value, though kinds 7 and 8 build a new list on each call.
     */
    public final int kind;

    public ConfigSupplier(final int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return ((FeatureFlagsDataStoreProvider.Companion) null).h();
            }
            case 1: {
                return ((FeatureFlagsDataStoreProvider.Companion) null).a();
            }
            case 2: {
                return ((FeatureFlagsDataStoreProvider.Companion) null).d();
            }
            case 3: {
                return ((FeatureFlagsDataStoreProvider.Companion) null).e();
            }
            case 4: {
                return ((FeatureFlagsDataStoreProvider.Companion) null).j();
            }
            case 5: {
                return ((FeatureFlagsDataStoreProvider.Companion) null).c();
            }
            case 6: {
                return DiffDevOAuthFactory.getDiffDevOAuth();
            }
            case 7: {
                // Entries appear in the returned list in the order of the add and addAll calls
                // below. All of them use 16:9 sizes except the final two 4:3 pairs.
                final ArrayList list = new ArrayList<>();
                final SurfaceCombination combination = new SurfaceCombination();
                final SurfaceConfig.Companion companion = SurfaceConfig.e;
                final SurfaceConfig.ConfigType type = SurfaceConfig.ConfigType.PRIV;
                final SurfaceConfig.ConfigSize size1080p = SurfaceConfig.ConfigSize.S1080P_16_9;
                // The first combination and the list both go to SharedHelpers.addCombination
                // together with a PRIV S1080P_16_9 config. The combination it returns then gets a
                // PRIV S720P_16_9 config and is added as an entry.
                final SurfaceCombination nextCombination = SharedHelpers.addCombination(combination,
                        SurfaceConfig.Companion.b(companion, type, size1080p), list, combination);
                final SurfaceConfig.ConfigSize size720p = SurfaceConfig.ConfigSize.S720P_16_9;
                nextCombination.a(SurfaceConfig.Companion.b(companion, type, size720p));
                list.add(nextCombination);
                final SurfaceConfig.ConfigSize maximumSize = SurfaceConfig.ConfigSize.MAXIMUM_16_9;
                // Each GuaranteedConfigurationsUtil.a(first, second) result is appended whole. The
                // 1080p row pairs with MAXIMUM_16_9, UHD, S1440P_16_9 and itself, while the 720p
                // row below pairs only with MAXIMUM_16_9, UHD and S1080P_16_9.
                list.addAll(GuaranteedConfigurationsUtil.a(size1080p, maximumSize));
                final SurfaceConfig.ConfigSize uhdSize = SurfaceConfig.ConfigSize.UHD;
                list.addAll(GuaranteedConfigurationsUtil.a(size1080p, uhdSize));
                list.addAll(GuaranteedConfigurationsUtil.a(size1080p, SurfaceConfig.ConfigSize.S1440P_16_9));
                list.addAll(GuaranteedConfigurationsUtil.a(size1080p, size1080p));
                list.addAll(GuaranteedConfigurationsUtil.a(size720p, maximumSize));
                list.addAll(GuaranteedConfigurationsUtil.a(size720p, uhdSize));
                list.addAll(GuaranteedConfigurationsUtil.a(size720p, size1080p));
                final SurfaceConfig.ConfigSize vgaSize = SurfaceConfig.ConfigSize.X_VGA;
                final SurfaceConfig.ConfigSize maximum4x3Size = SurfaceConfig.ConfigSize.MAXIMUM_4_3;
                // The 4:3 pairs put X_VGA and S1080P_4_3 each against MAXIMUM_4_3.
                list.addAll(GuaranteedConfigurationsUtil.a(vgaSize, maximum4x3Size));
                list.addAll(GuaranteedConfigurationsUtil.a(SurfaceConfig.ConfigSize.S1080P_4_3, maximum4x3Size));
                return list;
            }
            case 8: {
                // Combinations are built as a chain: each helper call receives the combination
                // being filled and returns the next one. That next combination gets a PRIV
                // S1080P_16_9 config before the next larger size is attached.
                final ArrayList list = new ArrayList<>();
                final SurfaceCombination combination = new SurfaceCombination();
                final SurfaceConfig.Companion companion = SurfaceConfig.e;
                final SurfaceConfig.ConfigType type = SurfaceConfig.ConfigType.PRIV;
                final SurfaceConfig.ConfigSize size1080p = SurfaceConfig.ConfigSize.S1080P_16_9;
                SharedHelpers.addConfigWithSize(combination, SurfaceConfig.Companion.b(companion, type, size1080p), companion, type, size1080p);
                final SurfaceCombination secondCombination = SharedHelpers.appendCombination(list, combination);
                secondCombination.a(SurfaceConfig.Companion.b(companion, type, size1080p));
                // The larger PRIV sizes are attached in ascending order, S1440P_16_9 here and UHD
                // two steps later. Each goes through addCombination together with the list.
                final SurfaceCombination thirdCombination = SharedHelpers.addCombination(secondCombination,
                        SurfaceConfig.Companion.b(companion, type, SurfaceConfig.ConfigSize.S1440P_16_9), list,
                        secondCombination);
                thirdCombination.a(SurfaceConfig.Companion.b(companion, type, size1080p));
                final SurfaceCombination fourthCombination = SharedHelpers.addCombination(thirdCombination,
                        SurfaceConfig.Companion.b(companion, type, SurfaceConfig.ConfigSize.UHD), list, thirdCombination);
                fourthCombination.a(SurfaceConfig.Companion.b(companion, type, size1080p));
                // The last combination also gets a YUV S1080P_16_9 config, the only non-PRIV type
                // in this kind, and is then added to the list explicitly.
                SharedHelpers.addConfigWithSize(fourthCombination, SurfaceConfig.Companion.b(companion, SurfaceConfig.ConfigType.YUV, size1080p), companion, type, size1080p);
                list.add(fourthCombination);
                return list;
            }
            case 9: {
                // From kind 9 on, every branch makes one call with no arguments, so the result
                // depends only on kind and on what the called class returns at that moment.
                return HtmlUtils.a();
            }
            case 10: {
                return IInAppMessageBackEventListener.c();
            }
            case 11: {
                return IInAppMessageBackEventListener.b();
            }
            case 12: {
                return IInAppMessageBackEventListener.a();
            }
            case 13: {
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.d();
            }
            case 14: {
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.a();
            }
            case 15: {
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.c();
            }
            case 16: {
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.b();
            }
            case 17: {
                return InAppMessageBase.g();
            }
            case 18: {
                return InAppMessageBase.h();
            }
            case 19: {
                return InAppMessageBase.k();
            }
            case 20: {
                return InAppMessageBase.j();
            }
            case 21: {
                return InAppMessageBase.e();
            }
            case 22: {
                return InAppMessageBase.i();
            }
            case 23: {
                return InAppMessageBase.b();
            }
            case 24: {
                return InAppMessageBase.f();
            }
            case 25: {
                return InAppMessageBase.c();
            }
            case 26: {
                return InAppMessageControl.n();
            }
            case 27: {
                return InAppMessageControl.m();
            }
            case 28: {
                return InAppMessageControl.l();
            }
            // Covers 29 and all other unlisted values, negatives included.
            default: {
                return InAppMessageControl.o();
            }
        }
    }
}

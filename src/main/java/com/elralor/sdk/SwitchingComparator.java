/*
 * One Comparator type that stands in for eleven orderings, picked by kind at construction. Kinds
 * 0, 3, 4, 5, 8 and the default hand off to static comparison helpers in HiHealth, Braze and
 * Crashlytics classes. Kinds 1, 2, 6, 7 and 9 compare fields or values inline. Every branch casts
 * both arguments to the type its ordering expects, so passing the wrong element type throws
 * ClassCastException.
 */
package com.elralor.sdk;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.dash.manifest.BaseUrl;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.text.webvtt.WebvttCueInfo;

import com.braze.models.cards.Card;
import com.braze.ui.contentcards.BrazeContentCardUtils;
import com.google.common.collect.Ordering;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.huawei.hms.hihealth.data.ActivitySummary;
import com.huawei.hms.hihealth.data.SampleSection;

import java.io.File;
import java.util.Comparator;

public final class SwitchingComparator implements Comparator {
    // Selects which comparison the switch in compare() performs.
    public final int kind;

    public SwitchingComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0:
                return ActivitySummary.a((SampleSection) left, (SampleSection) right);
            case 1:
                // The operands are reversed, so a larger j sorts first. For example, left j 5 and
                // right j 3 give 3 minus 5, which is -2, so left comes first.
                return ((Format) right).j - ((Format) left).j;
            case 2:
                BaseUrl leftUrl = (BaseUrl) left;
                BaseUrl rightUrl = (BaseUrl) right;
                // Orders by c ascending, then by b's compareTo as a tie-break. A c of 1 against 2
                // returns a negative result without looking at b.
                int compare = Integer.compare(leftUrl.c, rightUrl.c);
                return compare != 0 ? compare : leftUrl.b.compareTo(rightUrl.b);
            case 3:
                return BrazeContentCardUtils.e((Card) left, (Card) right);
            case 4:
                return CrashlyticsReportPersistence.f((File) left, (File) right);
            case 5:
                return CrashlyticsReportPersistence.e((File) left, (File) right);
            case 6:
                Ordering ordering = DefaultTrackSelector.k;
                // -1 sorts before any other value; two -1 values are equal
                if (((Integer) left).intValue() == -1) {
                    return ((Integer) right).intValue() != -1 ? -1 : 0;
                } else if (((Integer) right).intValue() != -1) {
                    // When neither value is -1 this gives ascending order; for example, 3 and 7
                    // give -4. A null element throws NullPointerException when it is unboxed.
                    return ((Integer) left).intValue() - ((Integer) right).intValue();
                } else {
                    return 1;
                }
            case 7:
                // Uses the a fields' own compareTo, so a null a on the left side throws
                // NullPointerException.
                return ((HlsMediaPlaylist.ClientDefinedAttribute) left).a.compareTo(((HlsMediaPlaylist.ClientDefinedAttribute) right).a);
            case 8:
                return SessionReportingCoordinator.d((CrashlyticsReport.CustomAttribute) left, (CrashlyticsReport.CustomAttribute) right);
            case 9:
                WebvttCueInfo leftCue = (WebvttCueInfo) left;
                WebvttCueInfo rightCue = (WebvttCueInfo) right;
                // Long.compare orders cues by b ascending and returns -1, 0 or 1.
                return Long.compare(leftCue.b, rightCue.b);
            // Reached for kind 10 and for every value outside 0 to 9.
            default:
                return com.braze.triggers.utils.b.a((com.braze.triggers.actions.a) left, (com.braze.triggers.actions.a) right);
        }
    }
}

// Stand-in for an HMS Health Kit result type (com.huawei.hms.hihealth.data.aabc); not the real library.
package com.huawei.hms.hihealth.data;

import java.util.List;

/** The sample sections a read returned. */
public class aabc {
    public final List<SampleSection> sections;

    public aabc(List<SampleSection> sections) {
        this.sections = sections;
    }
}

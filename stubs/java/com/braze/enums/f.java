/* Stand-in for the Braze Android SDK; not the real library. Holds only what this project calls. */
package com.braze.enums;

public class f {
}

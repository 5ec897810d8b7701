// Stand-in for com.huawei.hihealth.error.HiHealthError; not the real library.
package com.huawei.hihealth.error;

public final class HiHealthError {
    public static final int SUCCESS = 0;
    public static final int FAILED = 1;
    public static final int PARAM_INVALID = 2;
    public static final int ERR_PERMISSION_EXCEPTION = 1001;

    private HiHealthError() {}

    /** Codes the kit does not define become FAILED. */
    public static int filterResultCode(int code) {
        return code == SUCCESS || code == FAILED || code == PARAM_INVALID || code == ERR_PERMISSION_EXCEPTION ? code : FAILED;
    }

    public static String getErrorMessage(int code) {
        switch (code) {
            case SUCCESS: return "success";
            case PARAM_INVALID: return "param invalid";
            case ERR_PERMISSION_EXCEPTION: return "permission exception";
            default: return "failed";
        }
    }
}

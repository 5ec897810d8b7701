package com.elralor.sdk;

import com.elralor.sdk.api.alerts.ErrorData;
import com.elralor.sdk.api.alerts.WarningData;
import com.elralor.sdk.api.fall_detection.ActivityLevelData;
import com.elralor.sdk.api.fall_detection.FallDetectionData;
import com.elralor.sdk.api.vital_signs.VitalSignsResults;
import com.elralor.sdk.api.vital_signs.vitals.VitalSignBase;
import com.elralor.sdk.processing.AmbienceData;
import com.elralor.sdk.processing.PAIData;
import com.elralor.sdk.processing.SNRData;

/**
 * SdkResultListener 接口定义了处理SDK结果的方法。<br>
 * 它包含了处理错误、警告、环境数据、信噪比数据、跌倒检测数据、活动水平数据、PAI数据、生命体征结果数据的方法。<br>
 * 实现了这个接口的类可以通过实现这些方法来处理SDK的结果。
 *
 */
public interface SdkResultListener {
    /**
     * 处理错误事件的回调方法
     * @param errorData 错误信息的数据类
     * @param sender 发出该错误的处理引擎
     */
    void onError(ErrorData errorData, ProcessingEngine sender);

    /**
     * 处理警告事件的回调方法
     *
     * @param warningData 警告信息的数据类
     * @param sender 发出该警告的处理引擎
     */
    void onWarning(WarningData warningData, ProcessingEngine sender);

    /**
     * 处理环境数据的回调方法
     *
     * @param ambienceData 环境数据
     */
    void onAmbience(AmbienceData ambienceData);

    /**
     * 处理跌倒检测数据的回调方法
     *
     * @param fallDetectionData 跌倒检测数据
     */
    void onFallDetected(FallDetectionData fallDetectionData);

    /**
     * 处理活动水平数据的回调方法
     * @param activityLevelData 活动水平数据
     */
    void onActivityLevel(ActivityLevelData activityLevelData);

    /**
     * 处理PAI数据的回调方法
     * @param data PAI数据
     */
    void onPaiUpdated(PAIData data);

    /**
     * 处理生命体征结果的回调方法
     * @param computeResults 生命体征结果
     * @param sender 发出该结果的处理引擎
     */
    void onVitalSigns(VitalSignsResults computeResults, ProcessingEngine sender);

    /**
     * 处理单项生命体征数据的回调方法
     *
     * @param vitalSign 生命体征数据
     */
    void onVitalSign(VitalSignBase vitalSign);

    /**
     * 处理信噪比数据的回调方法
     * @param snrData 信噪比数据
     */
    void onSnr(SNRData snrData);
}

/*
 * Defines integer type codes for health data sets, plus read-only maps from field codes to English
 * display labels for five of them: blood pressure, blood sugar, weight with body composition, core
 * sleep and heart rate. Each public *_CONTENT map is an unmodifiable view over a private HashMap.
 * The static block at the end fills those private maps through put and SharedHelpers.putPair calls
 * when the class is initialized. Because the views wrap the backing maps rather than copying them,
 * entries added after a view is created still show through it, while callers cannot change them.
 */
package com.huawei.hihealthkit.data.type;

import com.elralor.sdk.SharedHelpers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class HiHealthSetType extends HiHealthDataType {
    /**
     * SET
     * 血压
     * 收缩压 2006
     * 舒张压 2007
     * 脉率 2018
     */
    public static final int DATA_SET_BLOOD_PRESSURE = 10002;

    /**
     * Backing store for BLOOD_PRESSURE_CONTENT, keyed by codes 2006, 2007 and 2018. It is private
     * so that only the static block writes to it.
     */
    private static final HashMap<Integer, String> bloodPressureLabels = new HashMap<>(3);
    /**
     * After class initialization, BLOOD_PRESSURE_CONTENT.get(2018) gives "Pulse"; a put through
     * this view throws UnsupportedOperationException.
     */
    public static final Map<Integer, String> BLOOD_PRESSURE_CONTENT = Collections.unmodifiableMap(bloodPressureLabels);

    /**
     * SET
     * 血糖
     * 早餐前 2008
     * 早餐后 2009
     * 午餐前 2010
     * 午餐后 2011
     * 晚餐前 2012
     * 晚餐后 2013
     * 睡前 2014
     * 凌晨 2015
     */
    public static final int DATA_SET_BLOOD_SUGAR = 10001;

    /**
     * Backing store for BLOOD_SUGAR_CONTENT. Its keys are the eight consecutive codes 2008 through
     * 2015, one per time-of-day reading.
     */
    private static final HashMap<Integer, String> bloodSugarLabels = new HashMap<>(8);
    public static final Map<Integer, String> BLOOD_SUGAR_CONTENT = Collections.unmodifiableMap(bloodSugarLabels);

    /**
     * SET
     * 体重体成分
     * 体重 2004
     * BMI 2022
     * 肌肉量 2023
     * 基础代谢量 2024
     * 水分 2025
     * 内脏脂肪 2026
     * 骨量 2027
     * 蛋白质 2028
     * 评分 2029
     * 身体年龄 2030
     * 体脂肪率 2031
     * 体阻抗 2032
     * 身体水分 2033
     * 骨骼肌量 2053
     */
    public static final int DATA_SET_WEIGHT_EX = 10006;

    /**
     * Backing store for WEIGHT_EX_CONTENT. Its keys are not contiguous (2004, then 2022 through
     * 2033, then 2053), so iterate over the key set rather than a numeric range.
     */
    private static final HashMap<Integer, String> weightExLabels = new HashMap<>(14);
    public static final Map<Integer, String> WEIGHT_EX_CONTENT = Collections.unmodifiableMap(weightExLabels);

    /**
     * SET
     * 核心睡眠
     * 快速眼动量 44101
     * 深睡量 44102
     * 浅睡量 44103
     * 夜间入睡量 44105
     * 深睡连续性 44106
     * 觉醒次数 44107
     * 上床时间 44201
     * 起床时间 44202
     * 睡眠评分 44203
     * 全天睡眠量 44209
     */
    public static final int DATA_SET_CORE_SLEEP = 10007;

    /**
     * Unlike the blood pressure, sugar and weight codes, the sleep field codes have constants, and
     * the static block uses them as CORE_SLEEP_CONTENT keys. They are declared out of numeric
     * order: 44209 sits among the 441xx codes.
     */
    public static final int CONTENT_SLEEP_REM = 44101;
    public static final int CONTENT_SLEEP_DEEP = 44102;
    public static final int CONTENT_SLEEP_LIGHT = 44103;
    public static final int CONTENT_SLEEP_WHOLE_DAY_AMOUNT = 44209;
    public static final int CONTENT_SLEEP_DEEP_CONTINUITY = 44106;
    public static final int CONTENT_SLEEP_AWAKE_TIMES = 44107;
    public static final int CONTENT_SLEEP_BED_TIME = 44201;
    public static final int CONTENT_SLEEP_RISE_TIME = 44202;
    public static final int CONTENT_SLEEP_SCORE = 44203;
    public static final int CONTENT_SLEEP_NIGHT_SLEEP_AMOUNT = 44105;

    /**
     * Not used as a key in any label map in this class, and lower than every CONTENT_SLEEP_ code.
     */
    public static final int STAT_DAY_SLEEP_MIN = 44000;

    /**
     * Backing store for CORE_SLEEP_CONTENT, written only with the ten CONTENT_SLEEP_ constants.
     */
    private static final HashMap<Integer, String> coreSleepLabels = new HashMap<>(10);
    public static final Map<Integer, String> CORE_SLEEP_CONTENT =
            Collections.unmodifiableMap(coreSleepLabels);

    /**
     * SET
     * 心率
     * 每日最大心率 46016
     * 每日最小心率 46017
     * 每日静息心率 46018
     */
    public static final int DATA_SET_HEART = 10008;

    /**
     * Keys of HEART_CONTENT: 46016 and 46017 go in through one putPair call, and 46018 through a
     * direct put.
     */
    public static final int CONTENT_HEART_RATE_MAX = 46016;
    public static final int CONTENT_HEART_RATE_MIN = 46017;
    public static final int CONTENT_HEART_RATE_REST = 46018;

    private static final HashMap<Integer, String> heartLabels = new HashMap<>(3);
    public static final Map<Integer, String> HEART_CONTENT =
            Collections.unmodifiableMap(heartLabels);

    /**
     * SET
     * 心电激活状态
     */
    public static final int DATA_SET_ECG_ACTIVATE_STATUS = 10065;

    /**
     * SET
     * 心律失常结果
     */
    public static final int DATA_SET_ARRHYTHMIA_RESULT = 500007;

    /**
     * SET
     * 心电CE激活状态
     */
    public static final int DATA_SET_ECGCE_ACTIVATE_STATUS = 10067;

    /**
     * SET
     * PPG激活状态
     */
    public static final int DATA_SET_PPG_ACTIVATE_STATUS = 10068;

    /**
     * SET
     * 骑行元数据
     */
    public static final int DATA_SET_RIDE_METADATA = 30007;

    /**
     * SET
     * 行走元数据
     */
    public static final int DATA_SET_WALK_METADATA = 30005;

    /**
     * SET
     * 跑步元数据
     */
    public static final int DATA_SET_RUN_METADATA = 30006;

    /**
     * 喝水
     */
    public static final int DATA_SET_DRINK_WATER = 200004;

    /**
     * SET
     * OSA睡眠呼吸暂停
     */
    public static final int DATA_OSA_SET = 500002;

    /**
     * SET
     * 睡眠离床记录
     */
    public static final int DATA_SET_SLEEP_ON_OFF_BED_RECORD = 500010;

    /**
     * SET
     * 血管健康数据
     */
    public static final int DATA_VASCULAR_HEALTH = 400017;

    /**
     * SET
     * 生理周期
     */

    public static final int DATA_SET_PHYSIOLOGICAL_CYCLE = 400018;

    /**
     * SET
     * 体型数据
     */
    public static final int DATA_SET_BODY_SHAPE = 400020;

    /**
     * SET
     * 血管健康激活状态
     */

    public static final int DATA_SET_VASCULAR_HEALTH_ACTIVATE_STATUS = 10069;

    // 填充各指标的显示名称
    static {
        // Each putPair call takes two code-label pairs in the order first code, map, first label,
        // second code, second label. The maps with three codes (blood pressure and heart rate) end
        // with a plain put for the odd code.
        SharedHelpers.putPair(2006, bloodPressureLabels, "Systolic", 2007, "Diastolic");
        bloodPressureLabels.put(2018, "Pulse");
        // Blood sugar begins with plain puts for 2008 and 2009, then uses three putPair calls to
        // cover 2010 through 2015.
        bloodSugarLabels.put(2008, "Before breakfast");
        bloodSugarLabels.put(2009, "After breakfast");
        SharedHelpers.putPair(2010, bloodSugarLabels, "Before lunch", 2011, "After lunch");
        SharedHelpers.putPair(2012, bloodSugarLabels, "Before dinner", 2013, "After dinner");
        SharedHelpers.putPair(2014, bloodSugarLabels, "Before bedtime", 2015, "Early morning");
        // Seven putPair calls cover all fourteen weight codes listed in the Javadoc.
        SharedHelpers.putPair(2004, weightExLabels, "Weight", 2022, "BMI");
        SharedHelpers.putPair(2023, weightExLabels, "Muscle mass", 2024, "Basal metabolic rate");
        SharedHelpers.putPair(2025, weightExLabels, "Water content", 2026, "Visceral fat");
        SharedHelpers.putPair(2027, weightExLabels, "Bone mineral content", 2028, "Protein");
        SharedHelpers.putPair(2029, weightExLabels, "Score", 2030, "Body age");
        SharedHelpers.putPair(2031, weightExLabels, "Body fat rate", 2032, "Impedance");
        SharedHelpers.putPair(2033, weightExLabels, "Body water", 2053, "Skeletal muscle mass");
        // Because the sleep labels use the named constants, changing a CONTENT_SLEEP_ value moves
        // its label to the new key without editing this block.
        SharedHelpers.putPair(CONTENT_SLEEP_REM, coreSleepLabels, "REM sleep", CONTENT_SLEEP_DEEP, "Deep sleep");
        SharedHelpers.putPair(CONTENT_SLEEP_LIGHT, coreSleepLabels, "Light sleep", CONTENT_SLEEP_WHOLE_DAY_AMOUNT, "Whole day sleep amount");
        SharedHelpers.putPair(CONTENT_SLEEP_DEEP_CONTINUITY, coreSleepLabels, "Deep sleep continuity", CONTENT_SLEEP_AWAKE_TIMES, "Awake times");
        SharedHelpers.putPair(CONTENT_SLEEP_BED_TIME, coreSleepLabels, "Bed time", CONTENT_SLEEP_RISE_TIME, "Rise time");
        SharedHelpers.putPair(CONTENT_SLEEP_SCORE, coreSleepLabels, "Score", CONTENT_SLEEP_NIGHT_SLEEP_AMOUNT, "Night sleep amount");
        // None of the other set codes in this class gets a label map.
        SharedHelpers.putPair(CONTENT_HEART_RATE_MAX, heartLabels, "Daily maximum heart rate", CONTENT_HEART_RATE_MIN, "Daily minimum heart rates");
        heartLabels.put(CONTENT_HEART_RATE_REST, "Daily Resting heart rate");
    }
}

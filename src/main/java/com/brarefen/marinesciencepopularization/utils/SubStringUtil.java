/*
 * Splits a result string at the full-width space into a score part and an evaluation part.
 */
package com.brarefen.marinesciencepopularization.utils;

public class SubStringUtil {

    /*
     * 测算结果星座评分
     */
    public static String getConstellactionScore(String constellaction) {
        String[] str = constellaction.split("　");
        String s = str[0].substring(str[0].indexOf("：") + 1);
        return s + "%";
    }

    /*
     * 测算结果星座评价
     */
    public static String getConstellactionEvaluate(String constellaction) {
        String[] str = constellaction.split("　");
        // The input must contain a full-width space, or index 1 is out of range.
        return str[1];
    }

}

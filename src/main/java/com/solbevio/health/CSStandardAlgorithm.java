/*
 * Declares calculations that take a person's weight, sex, height and age together with resistance
 * readings and return float or int results. All computation happens in the native library loaded
 * by the static block, and the Java side holds no fields. Apart from decode and encode, the
 * methods come in two shapes. One kind takes a single resistance value and the other takes six
 * separate readings named rll, lll, ral, lal, rf and tc, and both end with an int parameter.
 * CsAlgoBuilderEx calls decode on raw readings, the single-resistance methods on its stored
 * values, and encode on its smoothed result.
 */
package com.solbevio.health;

public class CSStandardAlgorithm
{
    /**
     * CsAlgoBuilderEx converts every raw reading through this, using the current height, before it
     * smooths or stores the reading.
     */
    public native float decode(float resistance, float height);

    /**
     * CsAlgoBuilderEx applies this to its smoothed value to produce the value setUserInfo returns.
     */
    public native float encode(float resistance, float height);

    /**
     * CsAlgoBuilderEx passes its stored fields to each single-resistance method, with its fixed
     * year field as the final int.
     */
    public native float getBFR(float weight, byte sex, float height, int age, float resistance, int glfid);

    public native float getBMR(float weight, byte sex, float height, int age, float resistance, int glfid);

    /**
     * Returns an int, which CsAlgoBuilderEx widens to float.
     */
    public native int getBodyAge(float weight, byte sex, float height, int age, float resistance, int glfid);

    public native float getEE(float weight, byte sex, float height, int age, float resistance, int glfid);

    public native float getEXF(float weight, byte sex, float height, int age, float resistance, int glfid);

    public native float getFM(float weight, byte sex, float height, int age, float resistance, int glfid);

    /**
     * Takes the six float readings rll, lll, ral, lal, rf and tc in place of one resistance,
     * followed by a final int.
     */
    public native float getHL(float weight, byte sex, float height, int age, float rll, float lll, float ral, float lal, float rf, float tc, int gflid);

    public native float getInF(float weight, byte sex, float height, int age, float resistance, int glfid);

    public native float getLABFR(float weight, byte sex, float height, int age, float rll, float lll, float ral, float lal, float rf, float tc, int gflid);

    public native float getLASLM(float weight, byte sex, float height, int age, float rll, float lll, float ral, float lal, float rf, float tc, int gflid);

    public native float getLBM(float weight, byte sex, float height, int age, float resistance, int glfid);

    public native float getLLBFR(float weight, byte sex, float height, int age, float rll, float lll, float ral, float lal, float rf, float tc, int gflid);

    public native float getLLSLM(float weight, byte sex, float height, int age, float rll, float lll, float ral, float lal, float rf, float tc, int gflid);

    public native float getMC(float weight, byte sex, float height, int age, float resistance, int glfid);

    public native float getMSW(float weight, byte sex, float height, int age, float resistance, int glfid);

    public native float getOD(float weight, byte sex, float height, int age, float resistance, int glfid);

    public native float getPM(float weight, byte sex, float height, int age, float resistance, int glfid);

    public native float getRABFR(float weight, byte sex, float height, int age, float rll, float lll, float ral, float lal, float rf, float tc, int gflid);

    public native float getRASLM(float weight, byte sex, float height, int age, float rll, float lll, float ral, float lal, float rf, float tc, int gflid);

    public native float getRLBFR(float weight, byte sex, float height, int age, float rll, float lll, float ral, float lal, float rf, float tc, int gflid);

    public native float getRLSLM(float weight, byte sex, float height, int age, float rll, float lll, float ral, float lal, float rf, float tc, int gflid);

    public native float getSLM(float weight, byte sex, float height, int age, float resistance, int glfid);

    /**
     * Returns an int, like getBodyAge.
     */
    public native int getScore(float weight, byte sex, float height, int age, float resistance, int glfid);

    public native float getTF(float weight, byte sex, float height, int age, float resistance, int glfid);

    public native float getTFR(float weight, byte sex, float height, int age, float resistance, int glfid);

    public native float getTRBFR(float weight, byte sex, float height, int age, float rll, float lll, float ral, float lal, float rf, float tc, int gflid);

    public native float getTRSLM(float weight, byte sex, float height, int age, float rll, float lll, float ral, float lal, float rf, float tc, int gflid);

    public native float getVFR(float weight, byte sex, float height, int age, float resistance, int glfid);

    public native float getWC(float weight, byte sex, float height, int age, float resistance, int glfid);

    public native float getWL(float weight, byte sex, float height, int age, float rll, float lll, float ral, float lal, float rf, float tc, int gflid);

    static {
        // Runs once at class initialization, before any native method can be reached. If the
        // library is missing, loadLibrary throws UnsatisfiedLinkError and later uses of the class
        // fail with NoClassDefFoundError.
        System.loadLibrary("csalgorithmex");
    }
}

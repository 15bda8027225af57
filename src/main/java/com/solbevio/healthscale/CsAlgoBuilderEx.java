/*
 * Holds one user's weight, sex, height, age and decoded resistance, and forwards them to the
 * single-resistance calculations of CSStandardAlgorithm. A setUserInfo overload must be called
 * first, since until then every field except year is zero and each getter passes zeros to native
 * code. The eight-argument overload smooths the new reading against the previous one, based on how
 * far it changed and how many minutes apart the two were. It then stores the smoothed value and
 * returns it encoded. Each getter creates a fresh CSStandardAlgorithm, so the fields here are the
 * only shared state.
 */
package com.solbevio.healthscale;

import com.solbevio.health.CSStandardAlgorithm;

import java.util.Date;

public class CsAlgoBuilderEx {
    private int age;
    private byte sex;
    private float weight;
    private float height;
    private float resistance;
    /**
     * Fixed value passed as the last int argument to every native calculation. Nothing in this
     * class changes it.
     */
    private int year = 2017;

    /**
     * Works on decoded values. Smoothing applies only when both readings are nonzero, they differ,
     * and they are at most 30 minutes apart; otherwise curR is returned unchanged. Within that
     * window, the size of the change kStep decides how far the result moves from lastR toward
     * curR.
     */
    private float calResistance(long elapsedMinutes, float curR, float lastR) {
        float kStep;
        float resistance = curR;
        if (lastR != 0 && curR != 0 && curR != lastR) {
            // Exactly 30 minutes still smooths. A negative interval, with curDate before lastDate,
            // is also under the limit and is smoothed.
            if (elapsedMinutes > 30L * 1L) {
                resistance = curR;
            } else {
                kStep = curR - lastR;
                // The bands go by the absolute size of the change. Up to 24 moves a sixteenth of
                // the way, so lastR 500 and curR 510 give 500 + 10/16 = 500.625. Above 24 and up
                // to 32 moves a quarter of the way. Above 32 and up to 64 moves half the way, so
                // 500 to 540 gives 520.
                if ((kStep <= 8.0f * 3.0f && kStep > 0.0f) || (kStep < 0.0f && kStep >= -8.0f * 3.0f)) {
                    resistance = lastR + kStep / 16.0f;
                } else if ((kStep > 8.0f * 3.0f && kStep <= 8.0f * 4.0f) || (kStep < -8.0f * 3.0f && kStep >= -8.0f * 4.0f)) {
                    resistance = lastR + kStep / 4.0f;
                } else if ((kStep > 8.0f * 4.0f && kStep <= 8.0f * 8.0f) || (kStep < -8.0f * 4.0f && kStep >= -8.0f * 8.0f)) {
                    resistance = lastR + kStep / 2.0f;
                } else if ((kStep > 8.0f * 8.0f && kStep <= 8.0f * 11.125f) || (kStep < -8.0f * 8.0f && kStep >= -8.0f * 11.125f)) {
                    // Above 64 and up to 89 weights curR three to one, so 500 to 580 gives (500 +
                    // 1740) / 4 = 560. A change larger than 89 is taken as read.
                    resistance = (lastR + curR * 3) / 4.0f;
                } else {
                    resistance = curR;
                }
            }
        } else {
            resistance = curR;
        }
        return resistance;
    }

    /**
     * Reads whatever setUserInfo last stored. Creating a new CSStandardAlgorithm per call adds no
     * state, since that class has no fields.
     */
    public float getBFR() {
        CSStandardAlgorithm algo = new CSStandardAlgorithm();
        return algo.getBFR(weight, sex, height, age, resistance, year);
    }

    public float getBMR() {
        CSStandardAlgorithm algo = new CSStandardAlgorithm();
        return algo.getBMR(weight, sex, height, age, resistance, year);
    }

    /**
     * The native result is an int and is widened to float here.
     */
    public float getBodyAge() {
        CSStandardAlgorithm algo = new CSStandardAlgorithm();
        return algo.getBodyAge(weight, sex, height, age, resistance, year);
    }

    public float getEE() {
        CSStandardAlgorithm algo = new CSStandardAlgorithm();
        return algo.getEE(weight, sex, height, age, resistance, year);
    }

    public float getEXF() {
        CSStandardAlgorithm algo = new CSStandardAlgorithm();
        return algo.getEXF(weight, sex, height, age, resistance, year);
    }

    public float getFM() {
        CSStandardAlgorithm algo = new CSStandardAlgorithm();
        return algo.getFM(weight, sex, height, age, resistance, year);
    }

    public float getInF() {
        CSStandardAlgorithm algo = new CSStandardAlgorithm();
        return algo.getInF(weight, sex, height, age, resistance, year);
    }

    public float getLBM() {
        CSStandardAlgorithm algo = new CSStandardAlgorithm();
        return algo.getLBM(weight, sex, height, age, resistance, year);
    }

    public float getMC() {
        CSStandardAlgorithm algo = new CSStandardAlgorithm();
        return algo.getMC(weight, sex, height, age, resistance, year);
    }

    public float getMSW() {
        CSStandardAlgorithm algo = new CSStandardAlgorithm();
        return algo.getMSW(weight, sex, height, age, resistance, year);
    }

    public float getOD() {
        CSStandardAlgorithm algo = new CSStandardAlgorithm();
        return algo.getOD(weight, sex, height, age, resistance, year);
    }

    public float getPM() {
        CSStandardAlgorithm algo = new CSStandardAlgorithm();
        return algo.getPM(weight, sex, height, age, resistance, year);
    }

    public float getSLM() {
        CSStandardAlgorithm algo = new CSStandardAlgorithm();
        return algo.getSLM(weight, sex, height, age, resistance, year);
    }

    /**
     * The native score is an int and is widened to float here.
     */
    public float getScore() {
        CSStandardAlgorithm algo = new CSStandardAlgorithm();
        return algo.getScore(weight, sex, height, age, resistance, year);
    }

    public float getTF() {
        CSStandardAlgorithm algo = new CSStandardAlgorithm();
        return algo.getTF(weight, sex, height, age, resistance, year);
    }

    public float getTFR() {
        CSStandardAlgorithm algo = new CSStandardAlgorithm();
        return algo.getTFR(weight, sex, height, age, resistance, year);
    }

    public float getVFR() {
        CSStandardAlgorithm algo = new CSStandardAlgorithm();
        return algo.getVFR(weight, sex, height, age, resistance, year);
    }

    public float getWC() {
        CSStandardAlgorithm algo = new CSStandardAlgorithm();
        return algo.getWC(weight, sex, height, age, resistance, year);
    }

    /**
     * Height is stored before the decode calls because they read this.height, and both dates must
     * be non-null. Elapsed minutes use integer division, so 89 seconds apart counts as 1 minute.
     */
    public float setUserInfo(float weight, byte sex, int age, float height, float curResistance, Date curDate, float lastResistance, Date lastDate) {
        this.weight = weight;
        this.height = height;
        this.sex = sex;
        this.age = age;
        //切换抗值
        float smoothedResistance = calResistance(((curDate.getTime() - lastDate.getTime()) / 1000 / 60), new CSStandardAlgorithm().decode(curResistance, this.height), new CSStandardAlgorithm().decode(lastResistance, this.height));
        // The getters use the decoded, smoothed value, while the caller receives it encoded again.
        this.resistance = smoothedResistance;

        return new CSStandardAlgorithm().encode(smoothedResistance, height);
    }

    /**
     * Skips smoothing: the reading is decoded and stored directly, replacing any earlier
     * resistance.
     */
    public void setUserInfo(float weight, byte sex, int age, float height, float resistance) {
        this.weight = weight;
        this.sex = sex;
        this.age = age;
        this.height = height;
        // Height is assigned on the line above first because decode reads this.height.
        this.resistance = new CSStandardAlgorithm().decode(resistance, this.height);
    }
}

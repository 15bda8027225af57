/*
 * Stand-in for the scale maker's body-composition library "csalgorithmex" (the native half of
 * com.solbevio.health.CSStandardAlgorithm), which can't be had here. Built for this machine by
 * app.xml; only the methods the app reaches (through CsAlgoBuilderEx) are here. It works from
 * weight (kg), height (cm), age (years), sex (1 male, 0 female) and resistance (ohms) with plain
 * textbook formulas:
 *   total body water  TBW = 0.396 H^2/R + 0.143 W + 8.399 (men), 0.382 H^2/R + 0.105 W + 8.315
 *                     (women)                                    (Kushner & Schoeller, 1986)
 *   fat-free mass     FFM = TBW / 0.732 (hydration of lean tissue); fat mass FM = W - FFM
 *   bone mass         5 % of FFM; muscle (soft lean) mass SLM = FFM - bone mass
 *   BMR               370 + 21.6 FFM                                  (Katch-McArdle)
 *   body age          the age at which Mifflin-St Jeor's BMR (10 W + 6.25 H - 5 age + 5 men,
 *                     -161 women) equals that BMR, between 18 and 99
 *   score             100 less 2 points per body-fat % away from 15 % (men) or 23 % (women)
 * Resistances travel as plain ohms: decode and encode leave them as they are.
 */
#include <jni.h>
#include <math.h>

static double tbw(double w, int male, double h, double r) {
    double index = r > 0 ? h * h / r : 0;
    return male ? 0.396 * index + 0.143 * w + 8.399 : 0.382 * index + 0.105 * w + 8.315;
}

static double ffm(double w, int male, double h, double r) {
    double lean = tbw(w, male, h, r) / 0.732;
    return lean > w ? w : lean;
}

static double bmr(double w, int male, double h, double r) {
    return 370 + 21.6 * ffm(w, male, h, r);
}

static double fat_percent(double w, int male, double h, double r) {
    return w > 0 ? 100 * (w - ffm(w, male, h, r)) / w : 0;
}

#define METHOD(type, name) JNIEXPORT type JNICALL Java_com_solbevio_health_CSStandardAlgorithm_##name
#define ARGS JNIEnv *env, jobject self, jfloat weight, jbyte sex, jfloat height, jint age, jfloat resistance, jint year

METHOD(jfloat, decode)(JNIEnv *env, jobject self, jfloat resistance, jfloat height) {
    return resistance;
}

METHOD(jfloat, encode)(JNIEnv *env, jobject self, jfloat resistance, jfloat height) {
    return resistance;
}

/* total body water, % of weight */
METHOD(jfloat, getTFR)(ARGS) {
    return weight > 0 ? (jfloat) (100 * tbw(weight, sex == 1, height, resistance) / weight) : 0;
}

/* fat mass, kg */
METHOD(jfloat, getFM)(ARGS) {
    return (jfloat) (weight - ffm(weight, sex == 1, height, resistance));
}

/* muscle (soft lean) mass, kg */
METHOD(jfloat, getSLM)(ARGS) {
    return (jfloat) (0.95 * ffm(weight, sex == 1, height, resistance));
}

/* bone mass, kg */
METHOD(jfloat, getMSW)(ARGS) {
    return (jfloat) (0.05 * ffm(weight, sex == 1, height, resistance));
}

/* basal metabolic rate, kcal a day */
METHOD(jfloat, getBMR)(ARGS) {
    return (jfloat) bmr(weight, sex == 1, height, resistance);
}

METHOD(jint, getBodyAge)(ARGS) {
    double years = (10 * weight + 6.25 * height + (sex == 1 ? 5 : -161) - bmr(weight, sex == 1, height, resistance)) / 5;
    return (jint) lround(fmin(99, fmax(18, years)));
}

METHOD(jint, getScore)(ARGS) {
    double off = fabs(fat_percent(weight, sex == 1, height, resistance) - (sex == 1 ? 15 : 23));
    return (jint) lround(fmax(0, 100 - 2 * off));
}

/*
 * Holds one biometrics response for Gson, with a nullable field for each of eighteen named JSON
 * keys. Each field carries its own reading type, and any key missing from the JSON leaves its
 * field null, so readers must null-check every field.
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.annotations.SerializedName

/**
 * Gson matches fields by their SerializedName keys, so the lowercase "vo2max" key still fills the
 * camel-cased vo2Max property.
 */
data class Data(
    @SerializedName("bmi")
    val bmi: Bmi?,
    @SerializedName("bmr")
    val bmr: Bmr?,
    @SerializedName("bodyfat")
    val bodyfat: Bodyfat?,
    @SerializedName("bodyfatpercentage")
    val bodyfatpercentage: Bodyfatpercentage?,
    @SerializedName("bonemass")
    val bonemass: Bonemass?,
    @SerializedName("fitnessscore")
    val fitnessscore: Fitnessscore?,
    @SerializedName("maxhr")
    val maxhr: Maxhr?,
    @SerializedName("metabolicage")
    val metabolicage: Metabolicage?,
    @SerializedName("minerals")
    val minerals: Minerals?,
    @SerializedName("musclemass")
    val musclemass: Musclemass?,
    @SerializedName("protein")
    val protein: Protein?,
    @SerializedName("recovery")
    val recovery: Recovery?,
    @SerializedName("rhr")
    val rhr: Rhr?,
    @SerializedName("tbw")
    val tbw: Tbw?,
    @SerializedName("tbwpercentage")
    val tbwpercentage: Tbwpercentage?,
    @SerializedName("visceralfat")
    val visceralfat: Visceralfat?,
    @SerializedName("vo2max")
    val vo2Max: VO2Max?,
    @SerializedName("weight")
    val weight: Weight?
)

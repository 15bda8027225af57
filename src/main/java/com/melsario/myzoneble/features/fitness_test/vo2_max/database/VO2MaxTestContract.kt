/*
 * Holds the table and column names shared by the entity mapping and the DAO query.
 */
package com.melsario.myzoneble.features.fitness_test.vo2_max.database

object VO2MaxTestContract {

    const val TABLE_NAME = "vo2_max_results"

    const val COLUMN_TOKEN = "token"
    const val COLUMN_DATE = "date"
    const val COLUMN_TYPE = "type"
    const val COLUMN_VALUE = "value"
}

/*
 * Decides whether a user's move and food-shot feed items may be shown, by reading that user's
 * stored permission from the PermissionsStore singleton on every call.
 */
package com.melsario.myzoneble.features.main_feed

import com.melsario.myzoneble.Staticts.PermissionsStore

class PermissionsProvider {

    fun isMoveShown(userGuid: String): Boolean {
        val permission = PermissionsStore.getInstance().getStoredPermission(userGuid)
        return permission.activities
    }

    fun isFoodShotShown(userGuid: String): Boolean {
        val permission = PermissionsStore.getInstance().getStoredPermission(userGuid)
        return permission.foodDiary
    }

}

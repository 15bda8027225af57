/*
 * Declares no fields, so Gson serializes an instance as an empty object.
 */
package com.melsario.myzoneble.Retrofit.mzchat.conversation

class GroupMessagePostBody {
}

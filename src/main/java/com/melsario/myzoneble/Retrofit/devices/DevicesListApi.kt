/*
 * Names the device list JSON array as its own type so Gson can parse it.
 */
package com.melsario.myzoneble.Retrofit.devices

class DevicesListApi : ArrayList<DevicesListApiItem>()

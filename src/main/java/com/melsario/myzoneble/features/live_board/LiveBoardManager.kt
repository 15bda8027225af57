/*
 * Tracks live-board classes for the current token and streams the user's heart-rate effort to the
 * active class over a socket. A new site configuration in siteConfigurationLiveData is turned into
 * LiveClass rows in the database. Each list the database observable emits rebuilds upcomingClasses
 * and fires classesRefreshedObservable. Heart-rate broadcasts go through onUpdatedWorkout, which
 * picks the active class, allows one upload per five seconds and sends a LiveBoardBody from
 * uploadData. A BLE disconnect closes the socket, and so does a reading when there is no active
 * class or the class has been left. The init block comes last so that it runs after every property
 * initialiser above it, including classesRefreshedObservable.
 */
package com.melsario.myzoneble.features.live_board

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.lifecycle.Observer

import com.example.zones.Zones
import com.melsario.blev2.BleConnectionState
import com.melsario.blev2.CurrentEffortData
import com.melsario.myzoneble.Globals.ITokenHolder
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.StateManager.StateManager
import com.melsario.myzoneble.Utils.DeepLinkParser
import com.melsario.myzoneble.ViewModels.Profile
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData
import com.melsario.myzoneble.features.booking.operators.interfaces.ISiteConfiguationNetworkDownloader
import com.melsario.myzoneble.features.live_board.data.LiveBoardBody
import com.melsario.myzoneble.features.live_board.data.LiveClass
import com.melsario.myzoneble.gson_models.SiteConfigurationModel
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback
import com.melsario.utils.BroadcastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import java.util.Date

import org.joda.time.format.DateTimeFormat

class LiveBoardManager(private var liveBoardDatabase: LiveBoardDatabase, private var siteConfigurationLiveData: SiteConfigurationLiveData, private var tokenHolder: ITokenHolder, private var siteConfigurationDownloader: ISiteConfiguationNetworkDownloader, private var socket: ILiveBoardSocket) {

    var value = 0

    /**
     * Registered in init for the "HR_DATA_AVAILABLE" action; an intent without an "effortData"
     * extra is ignored.
     */
    private val hrReceiver = object :BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            val effortData = intent.getParcelableExtra<CurrentEffortData?>("effortData")
            effortData?.let {
                onUpdatedWorkout(it)
            }
        }
    }

    /**
     * Only these three states close the socket; any other state, including null, leaves it
     * untouched.
     */
    private val bleStateObserver = object:Observer<BleConnectionState.BLEState?>{
        override fun onChanged(bleState: BleConnectionState.BLEState?) {
            Log.i("live-board", "updated blestate to "+bleState?.name)

            when(bleState){
                BleConnectionState.BLEState.BELT_DISCONNECTED,BleConnectionState.BLEState.BLUETOOTH_DISABLED,BleConnectionState.BLEState.SEARCHING_FOR_DEVICE->{
                    //ble disconnected, close the socket
                    Log.i("live-board", "belt disconnected or ble turned off")
                    socket.disconnect()
                }
                else -> {}
            }
        }

    }

    private var upcomingClasses = mutableListOf<LiveClass>()

    /**
     * A manual selection wins only while it is still active. Otherwise the active upcoming classes
     * are sorted by duration, shortest first, and the first one active without padding is chosen,
     * falling back to the shortest active class. Example: A (30 min, only inside its padding) and
     * B (60 min, in its core window) give B, even though A is shorter.
     */
    fun getActiveClass():LiveClass?{

        if(manuallySelectedClass?.isActive==true){
            return manuallySelectedClass
        }else{
            return upcomingClasses.filter {
                it.isActive
            }.sortedBy {
                it.duration
            }.let {
                it.firstOrNull { c->c.isActiveWithoutPadding } ?: it.firstOrNull()
            }
        }

    }

    interface LiveboardConnectionStatusCallback {
        fun connected()
        fun disconnected()
        fun deviceAlreadyConnected()
    }

    private var liveboardConnectionStatusCallback: LiveboardConnectionStatusCallback? = null

    fun setLiveboardConnectionStatusCallback(callback: LiveboardConnectionStatusCallback?) {
        liveboardConnectionStatusCallback = callback
    }

    // A negative id means no board was joined by deep link.
    private var deepLinkLiveBoardId = -1
    private var adHocClass: QrLiveBoardClass? = null
    private var myzoneDeviceConnected = false

    fun getDeepLinkLiveBoardId(): Int = deepLinkLiveBoardId

    fun setNonClassLiveBoardId(id: Int) {
        deepLinkLiveBoardId = id
    }

    /**
     * Stores only the action's id; adHocClass keeps its current value.
     */
    fun setAdHocClassLiveBoard(action: DeepLinkParser.DeepLinkAction.JoinLiveBoardAdHocClass) {
        deepLinkLiveBoardId = action.id
    }

    fun getAdHocClass(): QrLiveBoardClass? = adHocClass

    /**
     * Returns adHocClass only when schedGuid is non-null and equals the ad hoc class's schedGuid,
     * and null in every other case.
     */
    fun getBookedClass(schedGuid: String?): QrLiveBoardClass? = adHocClass?.takeIf { schedGuid != null && it.schedGuid == schedGuid }

    fun setMyzoneDeviceConnected(connected: Boolean) {
        myzoneDeviceConnected = connected
    }

    /**
     * The active class is marked left before the fields are reset, so later heart-rate updates for
     * it close the socket instead of uploading.
     */
    fun leaveLiveBoard() {
        getActiveClass()?.let { leaveClass(it) }
        deepLinkLiveBoardId = -1
        adHocClass = null
        myzoneDeviceConnected = false
    }

    private var manuallySelectedClass:LiveClass? = null

    /**
     * A null id keeps the current selection. An id not found in upcomingClasses sets it to null,
     * which brings back the automatic choice in getActiveClass.
     */
    fun selectActiveClassByLiveBoardId(maybeId:Int?){
        maybeId?.let {
            manuallySelectedClass = upcomingClasses.firstOrNull {liveClass-> liveClass.id== it  }
        }
    }

    fun leaveClass(liveClass: LiveClass){
        liveClass.left = true
        liveBoardDatabase.liveBoardDao().insert(liveClass)
    }

    fun rejoinClass(liveClass: LiveClass){
        liveClass.left =false
        liveBoardDatabase.liveBoardDao().insert(liveClass)
    }

    /**
     * Readings with a heart rate below 1 are dropped and leave the socket as it is. A left class,
     * or no active class at all, disconnects the socket.
     */
    private fun onUpdatedWorkout(data: CurrentEffortData) {
        Log.i("live-board", "On updated workout: "+data.hr)
        getActiveClass()?.let {
            if(!it.left){
                if(data.hr<1){
                    return
                }
                if(minimumIntervalExceeded()) {
                    uploadData(it, data)
                }
            }else{
                socket.disconnect()
            }
        }?:run{
            //no active class
            socket.disconnect()
        }
    }

    /**
     * Milliseconds until the next start, end, activation or deactivation among this token's
     * unfinished classes, plus 10 ms so the refresh falls just after that boundary; -1 when no
     * point lies in the future. Example: now=1000 and points 500, 4000 and 9000 give
     * 4000-1000+10=3010.
     */
    fun refreshIn():Long{
        val now = Date().time

        val datePoints = liveBoardDatabase.liveBoardDao().getAll().sortedBy { it.start  }
        .filter {
            it.token == tokenHolder.getToken() && it.end>now
        }
        .flatMap {
            listOf(it.start,it.end, it.deactivationTime, it.activationTime)
        }

        val refreshIn = datePoints.filter {
            it>now
        }.minOrNull()?.let {
            it-now+10
        }

        return refreshIn ?: -1L
    }

    fun observeClassesRefreshed(observer:Consumer<Unit>):Disposable{
        // Events arrive on the main thread. Because the source is a PublishSubject, a subscriber
        // gets only the refreshes that happen after it subscribes.
        return classesRefreshedObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    private val classesRefreshedObservable = PublishSubject.create<Unit>()

    /**
     * Does nothing without a token. On success the posted value reaches the observer in init,
     * which rebuilds the database rows; errors are only logged.
     */
    fun fetchSiteConfig(){

        tokenHolder.getToken()?.let {
            siteConfigurationDownloader.getSiteMap(it, object :RequestSuccessCallback<SiteConfigurationModel>{
                override fun onSuccess(response: SiteConfigurationModel) {
                    siteConfigurationLiveData.postValue(response)
                }
            }, object : RequestErrorCallback {
                override fun onError(errorCode: Int) {
                    Log.i("live-board", "Error fetching site map")
                }
            })
        }

    }

    companion object {
        /**
         * Lives in the companion, so the upload throttle is shared by every LiveBoardManager
         * instance in the process.
         */
        private var lastUpload = 0L
        private const val uploadInterval = 5000L
    }

    // uploadTime is formatted in UTC
    private fun uploadData(liveClass: LiveClass, workoutData: CurrentEffortData){
        
        // The timestamp is set before the token, profile and zone checks, so an attempt that sends
        // nothing still starts a new five-second window.
        lastUpload = Date().time

        tokenHolder.getToken()?.let {token->
            val uploadString = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
                .withZoneUTC().print(Date().time)
            // Restores the profile if it has not been loaded; the fields below read it again
            // afterwards.
            if(Profile.getInstance().get()==null){
                StateManager.restoreProfile()
            }

            val beltLevel = Profile.getInstance().get().belt?.toIntOrNull()
            val nickname = Profile.getInstance().get().nickname
            val zone = Zones.getZoneByValue(workoutData.currentEffort)?.index

            // A body is sent only when the belt parses as an Int, the nickname is non-null and the
            // effort maps to a zone. Otherwise the method returns without sending anything.
            if(beltLevel!=null){
                if(nickname==null){
                    return@let
                }
                if(zone==null){
                    return@let
                }
                val body = LiveBoardBody(
                    type = "tile",
                    currentUTC = uploadString,
                    liveBoardId = liveClass.id,
                    beltNumber = beltLevel,
                    calories = workoutData.totalCalories,
                    effort = workoutData.currentEffort,
                    heartRate = workoutData.hr,
                    meps = workoutData.totalMeps,
                    nickname = nickname,
                    zone =zone,
                    guid = createCRC32Guid(Profile.getInstance().get().guid)
                )
                socket.sendLiveBoard(body, token)
            }
        }

    }

    /**
     * True once at least 5000 ms have passed since lastUpload. Because lastUpload starts at 0, the
     * first reading after start-up always passes.
     */
    private fun minimumIntervalExceeded(): Boolean {
        val now = Date().time
        return now-lastUpload>= uploadInterval
    }

    init {
        // For each non-null configuration, when a token is present, every stored row is deleted,
        // including other tokens' rows. The rows are then replaced with classes built from this
        // configuration.
        siteConfigurationLiveData.observeForever(object :Observer<SiteConfigurationModel?>{
            override fun onChanged(siteConfigurationModel: SiteConfigurationModel?) {
                siteConfigurationModel?.let{
                    tokenHolder.getToken()?.let {
                       liveBoardDatabase.liveBoardDao().deleteAll()
                        LiveClass.fromSiteConfiguration(it, siteConfigurationModel).forEach {lc->
                            liveBoardDatabase.liveBoardDao().insert(lc)
                            Log.i("live-board", "inserted a live class")
                        }
                    }
                }

            }
        })

        // Fetches only when no configuration is already held.
        if(siteConfigurationLiveData.value == null){
            fetchSiteConfig()
        }

        liveBoardDatabase.liveBoardDao().observable().subscribe(object :Consumer<List<LiveClass>>{
            override fun accept(source: List<LiveClass>) {

                // Keeps only the current token's classes whose deactivation is still ahead,
                // ordered by start; getActiveClass and selectActiveClassByLiveBoardId read this
                // list.
                upcomingClasses = source.filter {
                    it.token == tokenHolder.getToken() && it.millisUntilDeactivation()>0
                }.sortedBy {
                    it.start
                }.toMutableList()
                classesRefreshedObservable.onNext(Unit)
                Log.i("live-board", "Live classes changed, next up is ${upcomingClasses.firstOrNull()?.name} at ${upcomingClasses.firstOrNull()?.classInfo}")
            }
        })


        // Heart-rate and BLE listeners are attached last, after the class list and the site
        // configuration are set up.
        BroadcastUtils.registerVersionIndependendReceiver(MZApplication.getContext(), "HR_DATA_AVAILABLE", hrReceiver)
        BleConnectionState.getInstance().observeForever(bleStateObserver)
    }
}

/*
 * Singleton that owns the UdpThread receiving console broadcasts and hands each parsed Console to
 * UdpStore. Once a thread has started, start runs a new one, because a Java Thread can only run
 * once; stop interrupts the current one.
 */
package com.melsario.myzoneble.UDP;

import com.melsario.myzoneble.ViewModels.Udp.Console;

public class UdpListener {
    private static UdpListener instance = new UdpListener();
    private UdpThread udpThread;

    public static UdpListener getInstance(){
        return instance;
    }

    public void onProgresUpdate(Console console){
        UdpStore.getInstance().addConsole(console);
    }

    private UdpListener(){
        udpThread = new UdpThread(this);
    }

    public void start(){
        if(!udpThread.isStarted())
            udpThread.start();
        else{
            udpThread = null;
            udpThread =  new UdpThread(this);
            udpThread.start();
        }
    }

    public void stop(){
        udpThread.interrupt();
    }
}

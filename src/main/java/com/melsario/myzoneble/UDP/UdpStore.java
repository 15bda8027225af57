/*
 * Process-wide singleton list of discovered consoles, with no two sharing a URL, plus one optional
 * listener. The listener is told after each new console and after each clear. getConsoles returns
 * the live list itself, so holders see additions without asking again. Only a call to
 * setUdpStoreListener with a new value replaces the listener, and null turns notification off.
 */
package com.melsario.myzoneble.UDP;

import com.melsario.myzoneble.ViewModels.Udp.Console;

import java.util.ArrayList;

public class UdpStore {
    private UdpStoreListener udpStoreListener;
    private ArrayList<Console> consoles;
    private static UdpStore instance = new UdpStore();

    public static UdpStore getInstance() {
        return instance;
    }

    private UdpStore() {
        consoles = new ArrayList<>();
    }

    public void setUdpStoreListener(UdpStoreListener udpStoreListener) {
        this.udpStoreListener = udpStoreListener;
    }

    public void addConsole(Console console) {
        boolean isNew = true;
        for (Console c : consoles) {
            // Duplicates are found by a linear scan comparing URLs with equals; a repeated
            // announcement of the same URL is dropped without notifying the listener.
            if (c.getUrl().equals(console.getUrl())) {
                isNew = false;
                break;
            }
        }

        if (isNew) {
            consoles.add(console);
            notifyListener();
        }
    }

    private void notifyListener() {
        if (udpStoreListener != null)
            udpStoreListener.onStoreContentChanged();
    }

    public ArrayList<Console> getConsoles() {
        return consoles;
    }

    public void clearConsoles(){
        // A new list replaces the old one instead of clearing it, so anyone still holding the old
        // reference keeps its entries until they call getConsoles again.
        consoles = new ArrayList<>();
        notifyListener();
    }

    public interface UdpStoreListener {
        public void onStoreContentChanged();
    }
}

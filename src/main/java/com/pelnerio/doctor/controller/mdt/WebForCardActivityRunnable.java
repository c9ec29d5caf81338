/*
 * Adapts WebForCardActivity$1.closePage to Runnable so it can be scheduled. The owner is captured
 * by create, and run() calls closePage on it each time.
 */
package com.pelnerio.doctor.controller.mdt;

final class WebForCardActivityRunnable implements Runnable{
    private final WebForCardActivity$1 owner;

    private WebForCardActivityRunnable(WebForCardActivity$1 owner) {
        this.owner = owner;
    }

    public static Runnable create(WebForCardActivity$1 owner){
        return new WebForCardActivityRunnable(owner);
    }

    @Override
    public void run() {
        owner.closePage();
    }
}

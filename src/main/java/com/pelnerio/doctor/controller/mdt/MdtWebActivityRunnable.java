/*
 * Wraps MdtWebActivity$1.closePage as a Runnable, so the captured owner's closePage runs whenever
 * the Runnable is executed.
 */
package com.pelnerio.doctor.controller.mdt;

final class MdtWebActivityRunnable implements Runnable{
    private final MdtWebActivity$1 owner;

    private MdtWebActivityRunnable(MdtWebActivity$1 owner) {
        this.owner = owner;
    }

    public static Runnable create(MdtWebActivity$1 owner){
        return new MdtWebActivityRunnable(owner);
    }

    @Override
    public void run() {
        owner.closePage();
    }
}

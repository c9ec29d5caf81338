/*
 * Wraps a PersonalInfoActivity$2 instance as a Runnable whose run calls its execute method, so it
 * can be posted wherever a Runnable is accepted.
 */
package com.pelnerio.doctor.controller.home;

final class PersonalInfoRunnable implements Runnable {
  private final PersonalInfoActivity$2 task;

  private PersonalInfoRunnable(PersonalInfoActivity$2 task) {
    this.task = task;
  }

  public static Runnable create(PersonalInfoActivity$2 task) {
    return new PersonalInfoRunnable(task);
  }

  @Override
  public void run() {
    task.execute();
  }
}

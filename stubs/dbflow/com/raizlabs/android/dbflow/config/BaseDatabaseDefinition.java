// Stand-in for DBFlow (com.raizlabs.android.dbflow), written for this project from the calls the app makes.
package com.raizlabs.android.dbflow.config;

/** Base of the generated database definitions; all state lives in DatabaseDefinition. */
public abstract class BaseDatabaseDefinition extends DatabaseDefinition {
}

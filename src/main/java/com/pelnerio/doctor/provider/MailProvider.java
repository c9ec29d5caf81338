/*
 * Empty class with no fields or methods, so it holds no behaviour.
 */
package com.pelnerio.doctor.provider;

public class MailProvider {
}

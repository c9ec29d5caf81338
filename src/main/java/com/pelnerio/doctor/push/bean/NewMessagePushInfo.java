package com.pelnerio.doctor.push.bean;

/**
 * Payload of a new-message push (type 1). The handler only parses it: the push is a signal to
 * reload the chat list, and no field of it is read.
 */
public class NewMessagePushInfo {
}

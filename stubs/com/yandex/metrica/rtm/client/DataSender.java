// Stand-in for Yandex AppMetrica's RTM DataSender.
package com.yandex.metrica.rtm.client;

/** Sends RTM data; nothing is called on it. */
public interface DataSender {
}

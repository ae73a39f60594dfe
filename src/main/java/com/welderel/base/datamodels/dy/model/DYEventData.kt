/*
 * Memberless marker interface that the login, purchase and report payloads implement, so
 * DYEvent.properties can hold any of them.
 */
package com.welderel.base.datamodels.dy.model

interface DYEventData

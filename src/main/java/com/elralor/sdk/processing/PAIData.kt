package com.elralor.sdk.processing

/** The PAI (personal activity intelligence) score reported by the engine. */
class PAIData(val pai: Double?)

package com.evrotia.core.message;

import java.util.ArrayDeque;

/**
 * First in, first out: add appends, pop takes the oldest.
 */
class Queue extends ArrayDeque<Object> {
}

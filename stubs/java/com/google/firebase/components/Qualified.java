/* Stand-in for Firebase components; not the real library. A key, compared by identity, for one of
 * several components of one type in a container (in this project, the executors). Holds only what
 * this project calls. */
package com.google.firebase.components;

/**
 * Firebase's Qualified compares its annotation and type instead.
 */
public class Qualified {
}

// Stand-in for DataFixerUpper's Type. The stand-in has no data fixer, so no instance is ever made.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}

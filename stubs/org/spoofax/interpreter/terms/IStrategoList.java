// Replaces the Stratego/Spoofax runtime (org.spoofax.interpreter.terms), which no registry serves.
package org.spoofax.interpreter.terms;

public interface IStrategoList extends IStrategoTerm {
  IStrategoTerm head();

  IStrategoList tail();

  boolean isEmpty();

  int size();
}

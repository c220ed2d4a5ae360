// Replaces the Stratego/Spoofax runtime (org.spoofax.interpreter.terms), which no registry serves.
package org.spoofax.interpreter.terms;

public interface IStrategoReal extends IStrategoTerm {
  double realValue();
}

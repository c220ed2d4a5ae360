// Replaces the Stratego/Spoofax runtime (org.spoofax.interpreter.terms), which no registry serves.
package org.spoofax.interpreter.terms;

public interface ITermFactory {
  /** Constructors are interned: one instance per (name, arity), shared by all factories. */
  IStrategoConstructor makeConstructor(String name, int arity);

  IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... args);

  IStrategoTerm makeTuple(IStrategoTerm... elements);

  IStrategoList makeList(IStrategoTerm... elements);

  IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail);

  IStrategoString makeString(String value);

  IStrategoInt makeInt(int value);

  IStrategoReal makeReal(double value);

  /** The same term with the given annotations in place of its own. */
  IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations);

  /** Reads ATerm text; throws IllegalArgumentException on a syntax error. */
  IStrategoTerm parseFromString(String text);

  /** Writes ATerm text, annotations included. */
  String toString(IStrategoTerm term);
}

/*
 * Decides whether the first element of a pair is a super type of the second, resolving type names
 * in env through get$Type_0_1. Four alternatives are tried in order, each starting again from the
 * saved input pair. A pair of names is resolved to its two types and checked again. A pair whose
 * elements match succeeds. A Type or AbstractType whose declared super is Some(Name(n)) has its
 * second element replaced by the type found for n and is checked again by recursion. Each success
 * returns the input pair.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class is$Super_0_1 extends Strategy 
{ 

  public static is$Super_0_1 instance = new is$Super_0_1();

  /**
   * Failure is signalled by returning null, and each exit pops the frame pushed at entry exactly
   * once, either with popOnSuccess or with popOnFailure.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm env)
  {
    ITermFactory factory = context.getFactory();
    context.push("isSuper_0_1");
    IStrategoTerm builtinTmpVar0 = current;
    TermReference firstName = new TermReference();
    TermReference secondName = new TermReference();
    IStrategoTerm builtinTmpVar1 = null;
    IStrategoTerm builtinTmpVar2 = null;
    IStrategoTerm builtinTmpVar3 = null;
    IStrategoTerm builtinTmpVar5 = null;
    // The two lifted strategies share the firstName and secondName references, so whatever they
    // bind while _2_0 runs them over the pair's two elements can be read here after the call.
    lifted1084 secondMatcher = new lifted1084();
    lifted1083 firstMatcher = new lifted1083();
    secondMatcher.ref = secondName;
    firstMatcher.ref = firstName;
    // pair of names: look up both types and compare them
    current = _2_0.instance.invoke(context, current, firstMatcher, secondMatcher);
    namedPair:
    {
      if(current != null)
      {
        builtinTmpVar3 = current;
        IStrategoTerm builtinTmpVar6 = current;
        // Both names must resolve in env. The first type found is kept in builtinTmpVar1 and the
        // second in builtinTmpVar2, and breaking out of lookup skips the failure reporting below.
        current = get$Type_0_1.instance.invoke(context, env, firstName.value);
        lookup:
        {
          if(current != null)
          {
            builtinTmpVar1 = current;
            current = get$Type_0_1.instance.invoke(context, env, secondName.value);
            if(current != null)
            {
              builtinTmpVar2 = current;
              break lookup;
            }
          }
          // Reached when either lookup fails. The pair is restored, the current stack frame names
          // are fetched, and report_failure_1_0 is run with a strategy that holds the failed pair.
          // If any of these steps fails, control leaves namedPair and the next alternative is
          // tried.
          current = builtinTmpVar6;
          TermReference failedTerm = new TermReference();
          if(failedTerm.value == null)
          {
            failedTerm.value = current;
          }
          else if(failedTerm.value != current && !failedTerm.value.match(current))
          {
            break namedPair;
          }
          current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(current == null)
          {
            break namedPair;
          }
          lifted1085 failureReporter = new lifted1085();
          failureReporter.failedTerm = failedTerm;
          current = report_failure_1_0.instance.invoke(context, current, failureReporter);
          if(current == null)
          {
            break namedPair;
          }
        }
        current = builtinTmpVar3;
        builtinTmpVar5 = builtinTmpVar3;
        // After a reported lookup failure one or both types are still null, so the recursive check
        // is skipped and the other alternatives run. Example: if names A and B resolve to types TA
        // and TB, the call recurses on (TA, TB).
        if(builtinTmpVar1 != null && builtinTmpVar2 != null)
        {
          current = factory.makeTuple(new IStrategoTerm[]{builtinTmpVar1, builtinTmpVar2});
          current = invoke(context, current, env);
          if(current != null)
          {
            current = builtinTmpVar5;
            context.popOnSuccess();
            return current;
          }
        }
      }
    }
    current = builtinTmpVar0;
    IStrategoTerm builtinTmpVar7 = current;
    IStrategoTerm builtinTmpVar8 = null;
    // a type is its own super type
    if(current.getTermType() == IStrategoTerm.TUPLE)
    {
      if(2 == current.getSubtermCount())
      {
        builtinTmpVar8 = current.getSubterm(0);
        // Both identity and structural match count, so a pair like (T, T) succeeds at once; this
        // is also where the recursive climbs below stop.
        if(current.getSubterm(1) == builtinTmpVar8 || builtinTmpVar8.match(current.getSubterm(1)))
        {
          context.popOnSuccess();
          return current;
        }
      }
    }
    current = builtinTmpVar7;
    IStrategoTerm builtinTmpVar9 = current;
    IStrategoTerm builtinTmpVar10 = null;
    IStrategoTerm builtinTmpVar11 = null;
    IStrategoTerm builtinTmpVar12 = null;
    // follow the declared super type of a Type
    if(current.getTermType() == IStrategoTerm.TUPLE)
    {
      if(2 == current.getSubtermCount())
      {
        builtinTmpVar10 = current.getSubterm(0);
        IStrategoTerm builtinTmpVar13 = current.getSubterm(1);
        if(builtinTmpVar13.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)builtinTmpVar13).getConstructor())
        {
          IStrategoTerm builtinTmpVar14 = builtinTmpVar13.getSubterm(0);
          if(builtinTmpVar14.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)builtinTmpVar14).getConstructor())
          {
            IStrategoTerm builtinTmpVar15 = builtinTmpVar13.getSubterm(1);
            if(builtinTmpVar15.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)builtinTmpVar15).getConstructor())
            {
              IStrategoTerm builtinTmpVar16 = builtinTmpVar15.getSubterm(0);
              if(builtinTmpVar16.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)builtinTmpVar16).getConstructor())
              {
                builtinTmpVar11 = builtinTmpVar16.getSubterm(0);
                builtinTmpVar12 = current;
                // Example: for (S, Type(Name(x), Some(Name(b)), ...)) the type named b is looked
                // up and the check recurses on (S, typeB). S stays fixed while the second element
                // climbs one declared super per call.
                current = get$Type_0_1.instance.invoke(context, env, builtinTmpVar11);
                if(current != null)
                {
                  current = factory.makeTuple(new IStrategoTerm[]{builtinTmpVar10, current});
                  // If the super name does not resolve, or the climb never reaches a match, this
                  // alternative fails and the AbstractType case is tried next.
                  current = invoke(context, current, env);
                  if(current != null)
                  {
                    current = builtinTmpVar12;
                    context.popOnSuccess();
                    return current;
                  }
                }
              }
            }
          }
        }
      }
    }
    current = builtinTmpVar9;
    IStrategoTerm builtinTmpVar17 = null;
    IStrategoTerm builtinTmpVar18 = null;
    IStrategoTerm builtinTmpVar19 = null;
    // follow the declared super type of an AbstractType
    if(current.getTermType() == IStrategoTerm.TUPLE)
    {
      if(2 == current.getSubtermCount())
      {
        builtinTmpVar17 = current.getSubterm(0);
        IStrategoTerm builtinTmpVar20 = current.getSubterm(1);
        if(builtinTmpVar20.getTermType() == IStrategoTerm.APPL && editor_2._consAbstractType_3 == ((IStrategoAppl)builtinTmpVar20).getConstructor())
        {
          IStrategoTerm builtinTmpVar21 = builtinTmpVar20.getSubterm(0);
          if(builtinTmpVar21.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)builtinTmpVar21).getConstructor())
          {
            IStrategoTerm builtinTmpVar22 = builtinTmpVar20.getSubterm(1);
            if(builtinTmpVar22.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)builtinTmpVar22).getConstructor())
            {
              IStrategoTerm builtinTmpVar23 = builtinTmpVar22.getSubterm(0);
              if(builtinTmpVar23.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)builtinTmpVar23).getConstructor())
              {
                builtinTmpVar18 = builtinTmpVar23.getSubterm(0);
                builtinTmpVar19 = current;
                // This is the same upward step as in the Type case: the declared super name is
                // resolved in env, and the recursion continues with the first element unchanged.
                current = get$Type_0_1.instance.invoke(context, env, builtinTmpVar18);
                if(current != null)
                {
                  current = factory.makeTuple(new IStrategoTerm[]{builtinTmpVar17, current});
                  current = invoke(context, current, env);
                  if(current != null)
                  {
                    current = builtinTmpVar19;
                    context.popOnSuccess();
                    return current;
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when every alternative failed, for example when the declared super is not
    // Some(Name(...)) or the input is not a two-element tuple.
    context.popOnFailure();
    return null;
  }

}

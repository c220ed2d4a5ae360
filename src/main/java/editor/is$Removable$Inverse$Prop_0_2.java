/*
 * Decides whether an attribute term passes one of two tests that pair its const152 annotation
 * value with that of a related attribute, returning an integer term on success and null on
 * failure. The first alternative follows an Inverse(Name, Name) annotation to a partner that
 * get$Att_0_2 finds in env. If that fails, the second alternative applies only to an Att named by
 * a Name with neither a const271 nor a const244 annotation. It takes the first entry that
 * lifted896 collects from env for the type's name and the attribute's name, then compares the two
 * values.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class is$Removable$Inverse$Prop_0_2 extends Strategy 
{ 

  public static is$Removable$Inverse$Prop_0_2 instance = new is$Removable$Inverse$Prop_0_2();

  /**
   * The type argument is used only in the second alternative, to derive a type name; env is
   * searched in both alternatives.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm type, IStrategoTerm env)
  {
    // Every return path below pops this trace frame exactly once, with popOnSuccess or
    // popOnFailure to match the result.
    context.push("isRemovableInverseProp_0_2");
    // Keeps the original input so the second alternative can restart from it once any step of the
    // first one fails.
    IStrategoTerm builtinTmpVar7 = current;
    IStrategoTerm builtinTmpVar0 = null;
    IStrategoTerm builtinTmpVar1 = null;
    IStrategoTerm builtinTmpVar2 = null;
    IStrategoTerm builtinTmpVar3 = null;
    IStrategoTerm builtinTmpVar4 = null;
    IStrategoTerm builtinTmpVar5 = null;
    IStrategoTerm builtinTmpVar6 = null;
    IStrategoTerm builtinTmpVar8 = null;
    IStrategoTerm builtinTmpVar9 = null;
    builtinTmpVar0 = current;
    builtinTmpVar1 = current;
    // attribute carrying an Inverse(Name(_), Name(_)) annotation
    current = get$Att$Ann_0_1.instance.invoke(context, builtinTmpVar1, editor_2.const271);
    if(current != null && current.getTermType() == IStrategoTerm.APPL
        && editor_2._consInverse_2 == ((IStrategoAppl)current).getConstructor())
    {
      IStrategoTerm builtinTmpVar21 = current.getSubterm(0);
      if(builtinTmpVar21.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)builtinTmpVar21).getConstructor())
      {
        builtinTmpVar2 = builtinTmpVar21.getSubterm(0);
        IStrategoTerm builtinTmpVar22 = current.getSubterm(1);
        if(builtinTmpVar22.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)builtinTmpVar22).getConstructor())
        {
          builtinTmpVar3 = builtinTmpVar22.getSubterm(0);
          // The partner attribute is looked up in env from the strings inside the two Name
          // subterms of the Inverse annotation.
          current = get$Att_0_2.instance.invoke(context, env, builtinTmpVar2, builtinTmpVar3);
          if(current != null)
          {
            builtinTmpVar4 = current;
            builtinTmpVar8 = builtinTmpVar0;
            current = get$Att$Ann$Value_0_1.instance.invoke(context, builtinTmpVar8, editor_2.const152);
            if(current != null)
            {
              builtinTmpVar5 = current;
              builtinTmpVar9 = builtinTmpVar4;
              current = get$Att$Ann$Value_0_1.instance.invoke(context, builtinTmpVar9, editor_2.const152);
              if(current != null)
              {
                builtinTmpVar6 = current;
                current = builtinTmpVar5;
                // The first alternative succeeds only if the input's value is the int -1 and the
                // partner's value is the int 1. It then returns the partner's value, 1, not the
                // input term.
                if(current.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)current).intValue())
                {
                  current = builtinTmpVar6;
                  if(current.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)current).intValue())
                  {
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
    // Every failure in the first alternative lands here, with current restored to the input.
    current = builtinTmpVar7;
    // These references are shared with the collector below, so the names bound while matching are
    // the ones it filters env by.
    TermReference typeName = new TermReference();
    TermReference attName = new TermReference();
    IStrategoTerm builtinTmpVar10 = null;
    IStrategoTerm builtinTmpVar11 = null;
    IStrategoTerm builtinTmpVar12 = null;
    IStrategoTerm builtinTmpVar13 = null;
    IStrategoTerm builtinTmpVar14 = null;
    IStrategoTerm builtinTmpVar15 = null;
    builtinTmpVar10 = current;
    // plain attribute: compare its cardinality with the first matching attribute found in env
    if(current.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)current).getConstructor())
    {
      IStrategoTerm builtinTmpVar16 = current.getSubterm(0);
      if(builtinTmpVar16.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)builtinTmpVar16).getConstructor())
      {
        // Binds attName to the string inside the attribute's Name. If it is already bound, the new
        // string must be the same term, or the strategy fails.
        if(attName.value == null)
        {
          attName.value = builtinTmpVar16.getSubterm(0);
        }
        else if(attName.value != builtinTmpVar16.getSubterm(0) && !attName.value.match(builtinTmpVar16.getSubterm(0)))
        {
          context.popOnFailure();
          return null;
        }
        builtinTmpVar13 = current;
        IStrategoTerm builtinTmpVar17 = current;
        IStrategoTerm builtinTmpVar18 = null;
        builtinTmpVar18 = current;
        // This alternative needs the const271 annotation to be absent. If it is present, the
        // strategy fails at the final return of this block without trying further.
        current = get$Att$Ann_0_1.instance.invoke(context, builtinTmpVar18, editor_2.const271);
        if(current == null)
        {
          current = builtinTmpVar17;
          current = builtinTmpVar13;
          IStrategoTerm builtinTmpVar19 = current;
          IStrategoTerm builtinTmpVar20 = null;
          builtinTmpVar20 = current;
          // The const244 annotation must also be absent. If it is present, control falls to the
          // failure return just after this block.
          current = get$Att$Ann_0_1.instance.invoke(context, builtinTmpVar20, editor_2.const244);
          if(current == null)
          {
            current = builtinTmpVar19;
            // The type name comes from the type argument, not from the attribute. If no name can
            // be derived, the strategy fails.
            current = type$Name_0_0.instance.invoke(context, type);
            if(current != null)
            {
              if(typeName.value == null)
              {
                typeName.value = current;
              }
              else if(typeName.value != current && !typeName.value.match(current))
              {
                context.popOnFailure();
                return null;
              }
              current = env;
              lifted896 collector = new lifted896();
              collector.t_437 = typeName;
              collector.u_437 = attName;
              // collect_all gathers from env the subterms that lifted896 accepts, and getfirst
              // with _Id takes the first of them. An empty collection therefore fails here.
              current = collect_all_1_0.instance.invoke(context, current, collector);
              if(current != null)
              {
                current = getfirst_1_0.instance.invoke(context, current, _Id.instance);
                if(current != null)
                {
                  builtinTmpVar14 = current;
                  current = get$Att$Ann$Value_0_1.instance.invoke(context, builtinTmpVar14, editor_2.const152);
                  if(current != null)
                  {
                    // builtinTmpVar11 holds the found entry's value; builtinTmpVar12 holds the
                    // input attribute's value.
                    builtinTmpVar11 = current;
                    builtinTmpVar15 = builtinTmpVar10;
                    current = get$Att$Ann$Value_0_1.instance.invoke(context, builtinTmpVar15, editor_2.const152);
                    if(current != null)
                    {
                      builtinTmpVar12 = current;
                      IStrategoTerm builtinTmpVar23 = current;
                      current = builtinTmpVar11;
                      // Three (found, input) pairs are accepted: (1, 1), (-1, -1) and (1, -1),
                      // each returning the input's value. For example, found 1 with input -1 fails
                      // the first two tests and passes the third, returning -1, while found -1
                      // with input 1 matches none of them and fails.
                      if(current.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)current).intValue())
                      {
                        current = builtinTmpVar12;
                        if(current.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)current).intValue())
                        {
                          context.popOnSuccess();
                          return current;
                        }
                      }
                      current = builtinTmpVar23;
                      current = builtinTmpVar11;
                      if(current.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)current).intValue())
                      {
                        current = builtinTmpVar12;
                        if(current.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)current).intValue())
                        {
                          context.popOnSuccess();
                          return current;
                        }
                      }
                      current = builtinTmpVar11;
                      if(current.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)current).intValue())
                      {
                        current = builtinTmpVar12;
                        if(current.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)current).intValue())
                        {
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
          // Reached when the type name, the collection, either annotation value or all three pair
          // tests fail.
          context.popOnFailure();
          return null;
        }
        // Reached when the attribute carries a const271 annotation.
        context.popOnFailure();
        return null;
      }
      context.popOnFailure();
      return null;
    }
    // Reached when the input is not an Att.
    context.popOnFailure();
    return null;
  }

}

/*
 * Turns annotation terms into lists of new terms. A list of annotations is converted by calling
 * this same strategy on each element and concatenating the per-element lists. A single annotation
 * is tested against the cases below in order, and the first match gives a one-element list or a
 * fixed term from editor_2. An annotation matching no case fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.filter_1_0;

@SuppressWarnings("all") public class attribute$Annotations2m3_0_0 extends Strategy
{ 
  public static attribute$Annotations2m3_0_0 instance = new attribute$Annotations2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm in0)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("attributeAnnotations2m3_0_0");
    // x1 keeps the original input; each case below resets in0 from it before testing.
    final IStrategoTerm x1 = in0;
    do
    { 
      // a list of annotations is converted element-wise and flattened
      in0 = filter_1_0.instance.invoke(context, in0, attribute$Annotations2m3_0_0.instance);
      // filter drops the elements this strategy fails on, so an unknown annotation inside a list
      // is skipped rather than failing the whole list. An empty list gives an empty result, and a
      // non-list input fails here and falls through to the single-annotation cases.
      if(in0 != null) in0 = concat_0_0.instance.invoke(context, in0);
      if(in0 != null) break;
      in0 = x1;
      // The constructor is read once from the original term; for a non-application it is null and
      // no case below can match.
      final IStrategoConstructor opc = in0.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)in0).getConstructor() : null;
      if(opc == editor_2._consSimpleAnno_1)
      { 
        IStrategoTerm y1 = in0.getSubterm(0);
        if(y1.getTermType() == IStrategoTerm.STRING && "unique".equals(((IStrategoString)y1).stringValue()))
        { 
          in0 = editor_2.constCons41;
          break;
        }
      }
      in0 = x1;
      if(opc == editor_2._consSimpleAnno_1)
      { 
        IStrategoTerm y1 = in0.getSubterm(0);
        if(y1.getTermType() == IStrategoTerm.STRING && "id".equals(((IStrategoString)y1).stringValue()))
        { 
          in0 = editor_2.constCons43;
          break;
        }
      }
      in0 = x1;
      if(opc == editor_2._consInverseAnno_2)
      { 
        IStrategoTerm y1 = null, y2 = null;
        y1 = in0.getSubterm(0);
        y2 = in0.getSubterm(1);
        // For example, InverseAnno(a, b) becomes [Inverse(Name(a), Name(b))].
        in0 = termFactory.makeListCons(termFactory.makeAppl(editor_2._consInverse_2, termFactory.makeAppl(editor_2._consName_1, y1), termFactory.makeAppl(editor_2._consName_1, y2)), (IStrategoList)editor_2.constNil0);
        break;
      }
      in0 = x1;
      if(opc == editor_2._consSingleParamAnno_2)
      { 
        IStrategoTerm y1 = null, y2 = null;
        y1 = in0.getSubterm(0);
        if(y1.getTermType() == IStrategoTerm.STRING && "length".equals(((IStrategoString)y1).stringValue()))
        { 
          y2 = in0.getSubterm(1);
          // For example, SingleParamAnno("length", n) becomes [Length(n)]; any other first
          // argument goes on to later cases.
          in0 = termFactory.makeListCons(termFactory.makeAppl(editor_2._consLength_1, y2), (IStrategoList)editor_2.constNil0);
          break;
        }
      }
      in0 = x1;
      if(opc == editor_2._consSingleParamAnno_2)
      { 
        IStrategoTerm y1 = null, y2 = null;
        y1 = in0.getSubterm(0);
        if(y1.getTermType() == IStrategoTerm.STRING && "index".equals(((IStrategoString)y1).stringValue()))
        { 
          y2 = in0.getSubterm(1);
          in0 = termFactory.makeListCons(termFactory.makeAppl(editor_2._consIndex_1, y2), (IStrategoList)editor_2.constNil0);
          break;
        }
      }
      in0 = x1;
      if(opc == editor_2._consIndexAnno_1)
      { 
        IStrategoTerm y1 = null;
        y1 = in0.getSubterm(0);
        // IndexAnno(x) gives the same shape as SingleParamAnno("index", x), namely [Index(x)].
        in0 = termFactory.makeListCons(termFactory.makeAppl(editor_2._consIndex_1, y1), (IStrategoList)editor_2.constNil0);
        break;
      }
      // The zero-argument IndexAnno and SimpleAnno("index") both map to the same constant,
      // constCons44.
      if(opc == editor_2._consIndexAnno_0)
      { 
        in0 = editor_2.constCons44;
        break;
      }
      in0 = x1;
      if(opc == editor_2._consSimpleAnno_1)
      { 
        IStrategoTerm y1 = in0.getSubterm(0);
        if(y1.getTermType() == IStrategoTerm.STRING && "index".equals(((IStrategoString)y1).stringValue()))
        { 
          in0 = editor_2.constCons44;
          break;
        }
      }
      in0 = x1;
      if(opc == editor_2._consCollationAnno_1)
      { 
        IStrategoTerm y1 = null;
        y1 = in0.getSubterm(0);
        in0 = termFactory.makeListCons(termFactory.makeAppl(editor_2._consCollation_1, y1), (IStrategoList)editor_2.constNil0);
        break;
      }
      // No case matched, so the frame is popped as a failure.
      context.popOnFailure();
      return null;
    }
    while(false);
    context.popOnSuccess();
    return in0;
  }
}

/*
 * Builds a layered platform RenderEffect: a blur whose radius and size follow a scale factor, an
 * optional tiled noise texture, colour or shader tints, and an optional mask, wrapped in o1.l_2.
 * createBlurEffect drives the chain, reaching the noise through loadNoiseBitmap, which caches the
 * decoded bitmap in a static field, and using blendWithOffset to shift shader tints and the mask
 * by a packed offset before blending. Sizes and offsets travel as longs holding two floats, with x
 * or width in the high 32 bits and y or height in the low 32.
 */
package app.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;

import com.tallemex.simforwarder.R;

import h2.k1_2;

public abstract class HazeEffects {

    /**
     * Shared by all callers; it is refilled whenever it is null or the bitmap it holds has been
     * recycled.
     */
    public static Bitmap noiseBitmap = null;

    public static final Bitmap loadNoiseBitmap(Context context) {
        context.getClass();
        Bitmap bitmap = noiseBitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            return noiseBitmap;
        }
        // The field is assigned before the null check, so if decoding yields null, getClass throws
        // NullPointerException and the field stays null for the next call.
        Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), R.drawable.haze_noise);
        noiseBitmap = decodeResource;
        decodeResource.getClass();
        return decodeResource;
    }

    public static final RenderEffect blendWithOffset(RenderEffect renderEffect, RenderEffect renderEffect2, BlendMode blendMode, long j) {
        // offset only when it is specified and not zero
        if ((9223372034707292159L & j) != 9205357640488583168L && !n1.b_2.b(j, 0L)) {
            // x comes from the high 32 bits and y from the low 32, so the second effect is shifted
            // before blending while the first stays in place.
            RenderEffect createOffsetEffect = RenderEffect.createOffsetEffect(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), renderEffect2);
            createOffsetEffect.getClass();
            renderEffect2 = createOffsetEffect;
        }
        // renderEffect is the destination and the possibly shifted renderEffect2 the source of the
        // blend.
        RenderEffect createBlendModeEffect = RenderEffect.createBlendModeEffect(renderEffect, renderEffect2, blendMode);
        createBlendModeEffect.getClass();
        return createBlendModeEffect;
    }

    public static final o1.l_2 createBlurEffect(a9.n_2 graphNode, a9.g0_2 renderEffectParams) {
        float scale = renderEffectParams.c;
        // Returns null below API 31, before any other work, so callers must handle a missing
        // effect there.
        if (Build.VERSION.SDK_INT < 31) {
            return null;
        }
        // The radius is scaled with the content; for example a = 20 and c = 0.5 give a radius of
        // 10.
        float blurRadius = renderEffectParams.a * scale;
        if (d3.f_2.a(blurRadius, 0) >= 0) {
            long sourceSize = renderEffectParams.d;
            long scaledSize = n1.e_2.d(scale, sourceSize);
            // Each scaled dimension is rounded up, so no edge pixel is lost; for example 101 by 51
            // at scale 0.5 becomes 50.5 by 25.5 and then 51 by 26.
            float width = (float) Math.ceil(Float.intBitsToFloat((int) (scaledSize >> 32)));
            float height = (float) Math.ceil(Float.intBitsToFloat((int) (scaledSize & 4294967295L)));
            // Repacks width into the high half and height into the low half; shader tints and the
            // mask get this size.
            long size = (Float.floatToRawIntBits(height) & 4294967295L) | ((long) Float.floatToRawIntBits(width) << 32);
            long scaledOffset = n1.b_2.f(scale, renderEffectParams.e);
            float offsetX = t9.a_2.x(Float.intBitsToFloat((int) (scaledOffset >> 32)));
            float offsetY = t9.a_2.x(Float.intBitsToFloat((int) (scaledOffset & 4294967295L)));
            long offset = (Float.floatToRawIntBits(offsetY) & 4294967295L) | ((long) Float.floatToRawIntBits(offsetX) << 32);
            RenderEffect effect;
            // A zero radius uses a zero offset effect in place of a blur, so the later stages
            // still have an effect to build on.
            if (d3.f_2.a(blurRadius, 0) <= 0) {
                effect = ApiHelpers.emptyOffsetEffect();
            } else {
                try {
                    float radiusPx = ((d3.c_2) g2.m_2.h(graphNode, k1_2.h)).z(blurRadius);
                    effect = RenderEffect.createBlurEffect(radiusPx, radiusPx, o1.z_2.B(renderEffectParams.i));
                } catch (IllegalArgumentException e) {
                    String message = l8.f0_2.e("Error whilst calling RenderEffect.createBlurEffect. This is likely because this device does not support a blur radius of ",
                            d3.f_2.c(blurRadius), "dp");
                    throw new IllegalArgumentException(message, e);
                }
            }
            effect.getClass();
            Context context = (Context) g2.m_2.h(graphNode, h2.j0_2.b);
            float noiseFactor = renderEffectParams.b;
            // Noise is added only when the factor b is at least 0.005; smaller values leave the
            // blurred effect as it is.
            if (noiseFactor >= 0.005F) {
                // Falls back to 1 for zero, negative or NaN scales so that 1 / scale below stays
                // finite.
                if (!(scale > 0.0F)) {
                    scale = 1.0F;
                }
                Bitmap bitmap = loadNoiseBitmap(context);
                Shader.TileMode tileMode = Shader.TileMode.REPEAT;
                Shader noiseShader = new BitmapShader(bitmap, tileMode, tileMode);
                // The tile is scaled by 1 / scale only when scale differs from 1 by 0.001 or more;
                // for example scale 0.5 draws the noise tile at twice its size.
                if (Math.abs(scale - 1.0F) >= 0.001F) {
                    Matrix matrix = new Matrix();
                    float inverseScale = 1.0F / scale;
                    matrix.setScale(inverseScale, inverseScale);
                    noiseShader.setLocalMatrix(matrix);
                }
                float noiseAlpha = a.a_2.m(noiseFactor, 0.0F, 1.0F);
                RenderEffect noiseEffect = RenderEffect.createShaderEffect(noiseShader);
                noiseEffect.getClass();
                // Below 1 the noise's alpha channel is multiplied by noiseAlpha through the colour
                // matrix; at 1 the shader effect is used as it is.
                if (noiseAlpha < 1.0F) {
                    ColorMatrix colorMatrix = new ColorMatrix();
                    colorMatrix.setScale(1.0F, 1.0F, 1.0F, noiseAlpha);
                    noiseEffect = RenderEffect.createColorFilterEffect(new ColorMatrixColorFilter(colorMatrix), noiseEffect);
                }
                noiseEffect.getClass();
                BlendMode noiseBlendMode = BlendMode.DST_ATOP;
                // The noise is the destination over the blurred content as source, so the result
                // keeps the blur's coverage.
                effect = ApiHelpers.blendEffects(noiseEffect, effect);
                effect.getClass();
            }
            Iterable tints = renderEffectParams.f;
            float tintAlpha = renderEffectParams.g;
            for (HazeTint tint : (Iterable<HazeTint>) tints) {
                boolean isSpecified = tint.isActive();
                int tintBlendMode = tint.blendMode;
                // Inactive tints are skipped, and the tint alpha g applies to every tint that
                // follows.
                if (!isSpecified) {
                    continue;
                }
                o1.p_2 brush = tint.brush;
                Shader tintShader;
                if (brush != null && brush instanceof o1.l0_2) {
                    // Only a brush of type o1.l0_2 yields a shader, built for the scaled size; any
                    // other brush, or a null shader, falls through to the colour path below.
                    tintShader = ((o1.l0_2) brush).b(size);
                } else {
                    tintShader = null;
                }
                if (tintShader != null) {
                    RenderEffect tintEffect;
                    // At full tint alpha the shader is used directly; otherwise an SRC_IN colour
                    // filter keeps the shader's coverage, scaled by the colour built from
                    // tintAlpha.
                    if (tintAlpha >= 1.0F) {
                        tintEffect = RenderEffect.createShaderEffect(tintShader);
                    } else {
                        int alphaColor = o1.z_2.C(o1.t_2.b(tintAlpha, o1.t_2.e));
                        BlendMode mode = BlendMode.SRC_IN;
                        tintEffect = RenderEffect.createColorFilterEffect(new BlendModeColorFilter(alphaColor, mode),
                                RenderEffect.createShaderEffect(tintShader));
                    }
                    tintEffect.getClass();
                    effect = blendWithOffset(effect, tintEffect, a9.e_2.g(tintBlendMode), offset);
                    continue;
                }
                long color = tint.color;
                if (tintAlpha < 1.0F) {
                    // The colour's own alpha is multiplied by tintAlpha; for example 0.5 and 0.5
                    // give 0.25.
                    color = o1.t_2.b(o1.t_2.d(color) * tintAlpha, color);
                }
                // Tints whose resulting alpha is under 0.005 are dropped, so nearly invisible
                // colours add no filter.
                if (o1.t_2.d(color) >= 0.005F) {
                    int argb = o1.z_2.C(color);
                    BlendMode mode = a9.e_2.g(tintBlendMode);
                    effect = RenderEffect.createColorFilterEffect(new BlendModeColorFilter(argb, mode), effect);
                    effect.getClass();
                }
            }
            o1.p_2 mask = renderEffectParams.h;
            // DST_IN keeps the effect only where the mask shader has content, weighted by the
            // mask's alpha.
            BlendMode maskBlendMode = BlendMode.DST_IN;
            Shader maskShader = null;
            if (mask != null) {
                if (mask instanceof o1.l0_2) {
                    maskShader = ((o1.l0_2) mask).b(size);
                }
                // A mask that is not o1.l0_2, or whose shader comes back null, leaves the effect
                // unmasked.
                if (maskShader != null) {
                    RenderEffect maskEffect = RenderEffect.createShaderEffect(maskShader);
                    maskEffect.getClass();
                    effect = blendWithOffset(effect, maskEffect, maskBlendMode, offset);
                }
            }
            return new o1.l_2(effect);
        }
        // Reached only for a negative radius; if n returns, the method returns null.
        kb.d_2.n("blurRadius needs to be equal or greater than 0.dp");
        return null;
    }
}

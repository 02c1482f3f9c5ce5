/*
 * Loads a drawable resource, a file, a Uri or the shared placeholder picture into an ImageView
 * through Coil. Each method takes the image loader from the view's context, builds a request that
 * targets the view and crossfades in, and enqueues it. The image therefore appears asynchronously,
 * after the method has returned. Only the file and Uri loads show a placeholder drawable while the
 * image loads.
 */
package app.media;

import coil.request.ImageRequest;

import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

import coil.ImageLoader;
import coil.Coil;

import kotlin.jvm.internal.Intrinsics;

import coil.transition.CrossfadeTransition;

import fa.Drawables;

public final class ImageLoaders {
    /**
     * This instance holds no state, since every method is static.
     */
    public static final ImageLoaders INSTANCE = new ImageLoaders();

    private ImageLoaders() {
    }

    public static void showResourceImage(ImageView imageView, int drawableRes) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");

        // The id is boxed because request data is an object, and Coil resolves an Integer as a
        // drawable resource id.
        Integer resource = drawableRes;

        // 1. Obtener el ImageLoader configurado para su contexto.
        ImageLoader loader = Coil.imageLoader(imageView.getContext());

        // 2. Construir la solicitud de carga.
        ImageRequest.Builder builder = new ImageRequest
                .Builder(imageView.getContext())
                .data(resource)
                .target(imageView);
        // crossfade(true) sets a transition factory, and the next line replaces it with a default
        // CrossfadeTransition factory. The enqueue below returns at once, and Coil applies the
        // result to the view later.
        builder.crossfade(true);
        builder.transitionFactory(new CrossfadeTransition.Factory());

        // 3. Enviar la solicitud
        loader.enqueue(builder.build());
    }

    public static void showFileImage(ImageView imageView, File file) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // The file is not checked here, so a missing or unreadable file shows up as a failed
        // request inside Coil rather than as an exception.
        Intrinsics.checkNotNullParameter(file, "file");

        // 1. Obtener el ImageLoader
        ImageLoader loader = Coil.imageLoader(imageView.getContext());

        // 2. Construir la solicitud
        ImageRequest.Builder builder = new ImageRequest
                .Builder(imageView.getContext())
                .data(file)
                .target(imageView);
        builder.crossfade(true);
        // The placeholder stays in the view until the file has been decoded.
        builder.placeholder(Drawables.picturePlaceholder);
        builder.transitionFactory(new CrossfadeTransition.Factory());

        // 3. Enviar la solicitud
        loader.enqueue(builder.build());
    }

    public static void showUriImage(ImageView imageView, Uri uri) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(uri, "uri");

        ImageLoader loader = Coil.imageLoader(imageView.getContext());

        // Construir la solicitud
        ImageRequest.Builder builder = new ImageRequest
                .Builder(imageView.getContext())
                .data(uri)
                .target(imageView);
        builder.crossfade(true);
        // This uses the same placeholder as the file variant; only the data source differs.
        builder.placeholder(Drawables.picturePlaceholder);
        builder.transitionFactory(new CrossfadeTransition.Factory());

        // Enviar la solicitud
        loader.enqueue(builder.build());
    }

    /**
     * Submits the placeholder picture as the request data and sets no placeholder drawable, unlike
     * the file and Uri variants.
     */
    public static void showPlaceholder(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");

        // The placeholder picture itself becomes the loaded image, so it goes through the same
        // crossfade as a real picture.
        Integer placeholderResId = Drawables.picturePlaceholder;

        // 1. Obtener el ImageLoader
        ImageLoader loader = Coil.imageLoader(imageView.getContext());

        // 2. Construir la solicitud
        ImageRequest.Builder builder = new ImageRequest
                .Builder(imageView.getContext())
                .data(placeholderResId)
                .target(imageView);
        builder.crossfade(true);
        builder.transitionFactory(new CrossfadeTransition.Factory());

        // 3. Enviar la solicitud
        loader.enqueue(builder.build());
    }
}

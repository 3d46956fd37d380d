/*
 * Sets up and draws a 3D scene in place of the inherited 2D screen. show builds a model batch, a
 * perspective camera aimed at the origin, a lit environment and two model instances. render draws
 * only the instance loaded through AssetManager, and hide disposes the batch and the built box.
 */
package com.taldenia.combustion.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.VertexAttributes.Usage;
import com.badlogic.gdx.graphics.g3d.Environment;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute;
import com.badlogic.gdx.graphics.g3d.environment.DirectionalLight;
import com.badlogic.gdx.graphics.g3d.utils.ModelBuilder;
import com.taldenia.combustion.AssetManager;

public class ScreenBase3D extends ScreenBase{
	
	public ModelBatch g3D;
	
	public Model model;
	public ModelInstance instance;
	public Environment environment;
	public Model test;
	public ModelInstance test2;
	
	/**
	 * Hides the static orthographic camera in ScreenBase, so code here uses this perspective
	 * camera instead.
	 */
	public PerspectiveCamera camera;

	@Override
	public void show() {
		// A new batch and a new box model are built on every show; hide releases them.
		g3D = new ModelBatch();
		camera = new PerspectiveCamera(67, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		camera.position.set(10f, 10f, 10f);
		camera.lookAt(0,0,0);
		camera.near = 1f;
		camera.far = 300f;
		camera.update();
		
		
		environment = new Environment();
		environment.set(new ColorAttribute(ColorAttribute.AmbientLight, 0.4f, 0.4f, 0.4f, 1f));
		environment.add(new DirectionalLight().set(0.8f, 0.8f, 0.8f, -1f, -0.8f, -0.2f));
		
		ModelBuilder modelBuilder = new ModelBuilder();
		// Normals are requested so the environment's directional light can shade the box.
		model = modelBuilder.createBox(5f, 5f, 5f, new Material(ColorAttribute.createDiffuse(Color.GREEN)), Usage.Position | Usage.Normal);
		instance = new ModelInstance(model);
		test = AssetManager.get3DModel("broccoli");
		test2 = new ModelInstance(test);
	}
	
	/**
	 * These lowercase names do not override ScreenBase's MenuTick and Gametick.
	 */
	public void menuTick()
	{
		
	}
	
	public void gameTick()
	{
		
	}

	@Override
	public void render(float delta) {
		
		// super.render is not called, so no menu or game ticks and no 2D drawing happen.
		g3D.begin(camera);
		g3D.render(test2, environment);
		g3D.end();
		
	}

	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void hide() {
		g3D.dispose();
		model.dispose();
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		
	}

}
